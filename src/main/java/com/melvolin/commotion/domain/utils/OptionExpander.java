/*
 * Replaces advertising-identifier placeholders in a string with values from a caller-supplied
 * provider. expand scans for every brace-wrapped word token, swaps the two known placeholders for
 * the provider's prefix or identifier, and leaves any other token as written.
 */
package com.melvolin.commotion.domain.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OptionExpander {
    private static final String EXPAND_ADVERTISING_ID_NAME_PLACEHOLDER = "{advertisingIdentifierName}";
    private static final String EXPAND_ADVERTISING_ID_PLACEHOLDER = "{advertisingIdentifier}";
    private static final String EXPAND_VARIABLE_TOKEN = "\\{\\w+\\}";

    private final ValueProvider mValueProvider;
    private final Pattern mExpansionPattern = Pattern.compile(EXPAND_VARIABLE_TOKEN);

    public interface ValueProvider {
        String getAdvertisingId();
        String getAdvertisingIdPrefix();
    }

    public OptionExpander(ValueProvider valueProvider) {

        this.mValueProvider = valueProvider;
    }

    public String expand(String input) {
        Matcher matcher = mExpansionPattern.matcher(input);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            switch (matcher.group()) {
                case EXPAND_ADVERTISING_ID_NAME_PLACEHOLDER:
                    matcher.appendReplacement(buffer, mValueProvider.getAdvertisingIdPrefix());
                    break;
                case EXPAND_ADVERTISING_ID_PLACEHOLDER:
                    matcher.appendReplacement(buffer, mValueProvider.getAdvertisingId());
                    break;
            }
        }

        // An empty buffer means no replacement was appended, so the input is returned unchanged.
        // Otherwise appendTail adds the text after the last replacement; for example,
        // "id={advertisingIdentifier}&x={other}" with identifier "abc" gives "id=abc&x={other}".
        if (buffer.length() > 0) {
            matcher.appendTail(buffer);

            return buffer.toString();
        }

        return input;
    }
}
