package config;

// Playback settings handed to a ResultDispatcher; it reads none of them.
public final class Settings {
}
