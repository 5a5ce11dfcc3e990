/*
 * Builds evaluation constants from literals, and formats string resources whose arguments keep
 * their styles.
 */
package app.core;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EvaluationValues {

    private EvaluationValues() {
    }

    public static ConstantValue ofLiteral(IntLiteral literal) {
        return new ConstantValue(EvaluationValue.ofNumber(BigDecimal.valueOf(literal.value)));
    }

    private static final Pattern FORMAT_SPECIFIER = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");

    /** Formats the string resource with each argument shown in its style. */
    public static CharSequence formatStyled(Context context, int formatRes, FormatArg[] args) {
        Object[] styled = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            SpannableString value = new SpannableString(String.valueOf(args[i].value));
            value.setSpan(args[i].style.newSpan(), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled[i] = value;
        }
        return formatSpanned(context, formatRes, styled);
    }

    /**
     * Formats the string resource, replacing %s, %d and their numbered forms with the arguments
     * and %% with %, so that arguments that are spanned text keep their spans.
     */
    public static CharSequence formatSpanned(Context context, int formatRes, Object[] args) {
        String format = context.getString(formatRes);
        SpannableStringBuilder result = new SpannableStringBuilder();
        Matcher matcher = FORMAT_SPECIFIER.matcher(format);
        int last = 0;
        int next = 0;
        while (matcher.find()) {
            result.append(format, last, matcher.start());
            last = matcher.end();
            if (matcher.group(2).equals("%")) {
                result.append('%');
                continue;
            }
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            Object arg = args[index];
            result.append(arg instanceof CharSequence ? (CharSequence) arg : String.valueOf(arg));
        }
        result.append(format, last, format.length());
        return result;
    }
}
