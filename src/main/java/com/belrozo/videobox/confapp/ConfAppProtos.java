/*
 * Nests the meeting engine's status records. The private constructor keeps the holder itself from
 * being instantiated.
 */
package com.belrozo.videobox.confapp;

/**
 * The meeting engine's status records.
 */
public final class ConfAppProtos {

    private ConfAppProtos() {
    }

    /**
     * A participant's audio.
     */
    public static final class CmmAudioStatus {

        private final boolean mIsMuted;
        private final boolean mIsTalking;

        /**
         * Package-private, so confapp code such as CmmUser builds it from a participant's muted
         * and talking flags.
         */
        CmmAudioStatus(boolean isMuted, boolean isTalking) {
            mIsMuted = isMuted;
            mIsTalking = isTalking;
        }

        public boolean getIsMuted() {
            return mIsMuted;
        }

        public boolean getIsTalking() {
            return mIsTalking;
        }
    }
}
