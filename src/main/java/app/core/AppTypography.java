/*
 * Builds one shared TypographySet once, when the class is loaded. Eight font specs, one upright
 * and one italic at each of four weights, are created from bundled font resources and grouped into
 * a single FontCollection. Every TypeStyle in the set uses that collection and pairs a size and
 * line height in sp with one of those weights.
 */
package app.core;

import bitpit.launcher.R;

import java.util.Arrays;

public abstract class AppTypography {

    public static final TypographySet typography;

    static {
        // Font style argument: 0 = upright, 1 = italic.
        FontSpec[] fontSpecs = new FontSpec[8];
        TextWeight normal = TextWeight.NORMAL;
        fontSpecs[0] = FontFactory.create(R.font.nunito_sans_regular, normal, 0);
        fontSpecs[1] = FontFactory.create(R.font.nunito_sans_regular_italic, normal, 1);
        TextWeight medium = TextWeight.MEDIUM;
        fontSpecs[2] = FontFactory.create(R.font.nunito_sans_medium, medium, 0);
        fontSpecs[3] = FontFactory.create(R.font.nunito_sans_medium_italic, medium, 1);
        TextWeight semiBold = TextWeight.SEMI_BOLD;
        fontSpecs[4] = FontFactory.create(R.font.nunito_sans_semibold, semiBold, 0);
        fontSpecs[5] = FontFactory.create(R.font.nunito_sans_semibold_italic, semiBold, 1);
        TextWeight bold = TextWeight.BOLD;
        fontSpecs[6] = FontFactory.create(R.font.nunito_sans_bold, bold, 0);
        fontSpecs[7] = FontFactory.create(R.font.nunito_sans_bold_italic, bold, 1);
        // This collection holds only the eight specs above; the black-weight spec created on the
        // next line is not part of it.
        FontCollection fontFamily = new FontCollection(Arrays.asList(fontSpecs));
        if (Arrays.asList(new FontSpec[]{FontFactory.create(R.font.nunito_sans_black, TextWeight.BLACK, 0)}).isEmpty()) {
            Checks.fail("At least one font should be passed to FontFamily");
        }

        // Eleven styles are built, with sizes 52, 40, 28, 24, 16, 16, 14, 12, 16, 12 and 64 sp.
        // The 14 sp medium style and the 64 sp style take different trailing integers from the
        // others.
        typography = new TypographySet(new TypeStyle(TextUnits.sp(52), bold, fontFamily, TextUnits.sp(72), 131587, 14548953), new TypeStyle(TextUnits.sp(40), semiBold, fontFamily, TextUnits.sp(42), 131587, 14548953), new TypeStyle(TextUnits.sp(28), bold, fontFamily, TextUnits.sp(32), 131587, 14548953), new TypeStyle(TextUnits.sp(24), semiBold, fontFamily, TextUnits.sp(32), 131587, 14548953), new TypeStyle(TextUnits.sp(16), semiBold, fontFamily, TextUnits.sp(22), 131587, 14548953), new TypeStyle(TextUnits.sp(16), bold, fontFamily, TextUnits.sp(22), 131587, 14548953), new TypeStyle(TextUnits.sp(14), medium, fontFamily, TextUnits.sp(19), 66562, 14548953), new TypeStyle(TextUnits.sp(12), semiBold, fontFamily, TextUnits.sp(16), 131587, 14548953), new TypeStyle(TextUnits.sp(16), bold, fontFamily, TextUnits.sp(22), 131587, 14548953), new TypeStyle(TextUnits.sp(12), bold, fontFamily, TextUnits.sp(16), 131587, 14548953), new TypeStyle(TextUnits.sp(64), bold, fontFamily, TextUnits.sp(87), 0, 16646105));
    }
}
