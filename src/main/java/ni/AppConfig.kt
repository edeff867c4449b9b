package ni

import com.google.firebase.FirebaseApp

/**
 * The build's push configuration. init() reads it from the Firebase app the process was started
 * with; until then settings is empty.
 */
class AppConfig private constructor() {

    var settings: Settings = Settings("")
        private set

    fun init() {
        settings = Settings(FirebaseApp.getInstance().options.projectId.orEmpty())
    }

    class Settings(val projectId: String)

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
