package app.ads

/**
 * The state every screen shares: the language pair in its three forms (names shown on the screens,
 * codes sent with a translation request and used for speech output, locales given to the speech
 * recognizer), the text of the last translation, the interstitial counter and the history rows.
 * A swap exchanges each source value with its target value.
 */
class AppConfig {

    /**
     * JvmField makes each a plain static field, so Java reads and writes it directly, as in
     * AppConfig.adCounter.
     */
    companion object {
        /**
         * The pair before any swap; after one swap sourceLanguageCode is "fi" and
         * targetLanguageCode is "hy", with the names and locales likewise exchanged.
         */
        @JvmField var sourceLanguage: String = "Armenian"
        @JvmField var targetLanguage: String = "Finnish"
        @JvmField var sourceLanguageCode: String = "hy"
        @JvmField var targetLanguageCode: String = "fi"
        @JvmField var sourceLocale: String = "hy-AM"
        @JvmField var targetLocale: String = "fi-FI"

        // Filled by RequestTask; empty when the last request failed.
        @JvmField var translatedText: String = ""

        // Counts user actions from 1 to 8 on every screen; see the screens' ad helpers.
        @JvmField var adCounter: Int = 1

        // The saved translations as the history list shows them (HistoryEntry rows).
        @JvmField var history: java.util.ArrayList<Any?> = java.util.ArrayList()

        // The history entry opened on the history entry screen.
        @JvmField var selectedSourceText: String = ""
        @JvmField var selectedTargetText: String = ""
        @JvmField var selectedSourceLanguage: String = ""
        @JvmField var selectedTargetLanguage: String = ""
        @JvmField var selectedSourceLanguageCode: String = ""
        @JvmField var selectedTargetLanguageCode: String = ""
    }
}
