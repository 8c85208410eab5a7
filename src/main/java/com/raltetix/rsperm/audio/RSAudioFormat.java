package com.raltetix.rsperm.audio;

/**
 * The audio format handed to the engine's startAudio. Nothing in the app starts audio through the
 * engine, so it carries no fields yet.
 */
public final class RSAudioFormat {
}
