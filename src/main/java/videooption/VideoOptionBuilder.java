/*
 * Holds a video player's playback options in public fields, each with a setter that stores the
 * value and returns this so calls can chain. Nothing here applies the options, and the fields can
 * also be read or written directly.
 */
package videooption;

/**
 * Playback options of a video player view, set in a chain.
 */
public final class VideoOptionBuilder {
    /**
     * Defaults: touchWiget, rotateViewAuto and startAfterPrepared start true, the other booleans
     * false, both strings empty and playPosition at -1.
     */
    public boolean touchWiget = true;
    public boolean looping;
    public String videoTitle = "";
    public boolean cacheWithPlay;
    public boolean rotateViewAuto = true;
    public boolean lockLand;
    public String playTag = "";
    public boolean showFullAnimation;
    public boolean needLockFull;
    public int playPosition = -1;
    public boolean startAfterPrepared = true;

    public VideoOptionBuilder setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
        return this;
    }

    public VideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    /**
     * Stored as given, so a null title replaces the empty default, as a null tag does in
     * setPlayTag.
     */
    public VideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public VideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public VideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public VideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    /**
     * Any value is kept, negatives included; no range is checked.
     */
    public VideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public VideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }
}
