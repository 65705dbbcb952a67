package app.download.queue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OgImageParser {
    public String extractOgImageUrl(String html) {
        // The lazy group stops at the first closing quote. With no match an empty string is
        // returned.
        Matcher matcher = Pattern.compile("<meta property=\"og:image\" content=\"(.*?)\"", Pattern.MULTILINE).matcher(html);
        return matcher.find() ? matcher.group(1) : "";
    }
}
