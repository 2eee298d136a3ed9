// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): the global
// render settings that players read when they set up their render view.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private static int renderType;
    private static int showType;

    private GSYVideoType() {
    }

    /** Which kind of surface renders the video (0 texture, 1 surface, 2 GL). */
    public static void setRenderType(int type) {
        renderType = type;
    }

    /** How the picture is scaled into the view (0 default, 4 full screen, ...). */
    public static void setShowType(int type) {
        showType = type;
    }
}
