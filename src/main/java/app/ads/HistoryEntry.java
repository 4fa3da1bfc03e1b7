package app.ads;

/**
 * One saved translation, a row of the "translator" table as the history list shows it. label holds
 * the row's created_at text.
 */
public final class HistoryEntry {
    public final String id;
    public final String sourceText;
    public final String targetText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String sourceLanguageCode;
    public final String targetLanguageCode;
    public final String label;

    /**
     * Each argument is stored as given, with no null or empty check. The fields are final, so an
     * entry never changes after it is built.
     */
    public HistoryEntry(String id, String sourceText, String targetText, String sourceLanguage, String targetLanguage, String sourceLanguageCode, String targetLanguageCode, String label) {
        this.id = id;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceLanguageCode = sourceLanguageCode;
        this.targetLanguageCode = targetLanguageCode;
        this.label = label;
    }
}
