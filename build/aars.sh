#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: classes.jar (and libs/*.jar) into
# target/classes, res/ into target/aar-res/<name>; then one aapt run over src/main/res and
# those res dirs writes R.java for the app and every library package, and the resource
# package (target/app.ap_) that Robolectric loads (target/test-classes/com/android/tools/
# test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools $T/assets
pkgs=()
resargs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$(realpath "../../../$aar")")
    [ -f "$dir/classes.jar" ] && (cd $T/classes && jar xf "../../$dir/classes.jar")
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && jar xf "../../$j"); done
    if [ -d "$dir/res" ]; then
      # Debian's aapt (v1) rejects a format on framework attributes and <id name=.../>
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      # and a layout's @id/ reference to an id that a later view declares
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    rm -rf "$dir/classes.jar" "$dir/jni"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
own=$(cat build/r-packages.txt)
extra=$(printf '%s\n' "${pkgs[@]}" $own | grep -vx "$main" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -A $T/assets -I $FW -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T/app.ap_)
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath $T/assets)
android_custom_package=$main
PROPS
