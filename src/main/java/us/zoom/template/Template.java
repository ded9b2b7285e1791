package us.zoom.template;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text with {name} placeholders.
 */
public class Template {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\w+)\\}");

    private final String mText;

    public Template(String text) {
        mText = text;
    }

    /**
     * The text with each {name} replaced by the map's value; a name the map lacks stays as it is.
     */
    public String format(Map<String, String> values) {
        Matcher m = PLACEHOLDER.matcher(mText);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = values.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
