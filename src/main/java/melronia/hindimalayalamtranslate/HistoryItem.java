package melronia.hindimalayalamtranslate;

/**
 * One saved translation, a history or a favorite row. The id is kept as text, as the listeners
 * parse it back with Integer.parseInt.
 */
public class HistoryItem {

    private final String id, inputText, outputText, sourceTag, targetTag, favorite;

    HistoryItem(String id, String inputText, String outputText, String sourceTag, String targetTag, String favorite) {
        this.id = id;
        this.inputText = inputText;
        this.outputText = outputText;
        this.sourceTag = sourceTag;
        this.targetTag = targetTag;
        this.favorite = favorite;
    }

    public String getId() {
        return id;
    }

    public String getInputText() {
        return inputText;
    }

    public String getOutputText() {
        return outputText;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public String getFavorite() {
        return favorite;
    }
}
