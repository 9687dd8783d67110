package lib.app.main.util

/**
 * Switches the server sends with the game config.
 */
class ConfigManager private constructor() {

    @Volatile
    var is_show_native_slide_view = false

    companion object {
        val instance = ConfigManager()
    }
}
