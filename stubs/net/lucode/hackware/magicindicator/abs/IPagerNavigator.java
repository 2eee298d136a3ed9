// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry):
// what a MagicIndicator drives; it forwards the pager's page events here.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
