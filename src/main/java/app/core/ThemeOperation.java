/*
 * Runs one of many small actions chosen by an integer code, each using a single string argument
 * fixed when the object is built. invoke casts its input to the type that branch expects. Most
 * branches take a SQL connection and run one prepared statement with the argument bound as text.
 * The rest fill in a dialog or confirmation builder, a value editor, a URL builder or a
 * WorkDatabase, or transform a plain string. Query branches turn rows into entity objects or
 * scalar results, and write and builder branches return the unit instance. Every prepared
 * statement is closed in a finally block, and any throwable escapes unchecked through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import androidx.work.impl.WorkDatabase;

import bitpit.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * The single invoke(Object) entry point serves every operation code, so the caller must pass an
 * input whose runtime type matches the branch selected by operation; a mismatch fails with
 * ClassCastException at the first cast in that branch.
 */
public final class ThemeOperation implements Invokable {

    /**
     * Selects the branch in invoke. Codes 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int operation;
    /**
     * The one string every branch uses: a bound SQL parameter, a dialog title or message fragment,
     * a string prefix, or a URL path segment, depending on operation.
     */
    public final String argument;

    /**
     * The parameters come in the reverse order of the fields: the string comes first and the
     * operation code second, so new ThemeOperation("id", 25) deletes the theme whose id is "id".
     */
    public ThemeOperation(String argument, int operation) {
        this.operation = operation;
        this.argument = argument;
    }

    /**
     * Binds argument as the wallpaper id and maps each matching Theme row to a ThemeEntity in step
     * order; no match gives an empty list, never null. Only case 27 calls this. Because it
     * declares throws Exception, any failure from prepare, bind or step reaches invoke's catch and
     * is rethrown unchanged.
     */
    private final Object queryThemesByWallpaper(Object input) throws Exception {
        SqlStatement statement = ((SqlConnection) input).prepare("SELECT * FROM Theme WHERE wallpaper_id = ?");
        try {
            statement.bindText(1, argument);
            // Every column index is resolved by name once, before the first step, and reused for
            // each row. This keeps the mapping independent of the column order that SELECT *
            // returns.
            int themeIdColumn = StatementColumns.columnIndexOrThrow(statement, "theme_id");
            int wallpaperIdColumn = StatementColumns.columnIndexOrThrow(statement, "wallpaper_id");
            int iconPackPackageNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_pack_package_name");
            int iconPackDisplayNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_pack_display_name");
            int iconSizePercentageColumn = StatementColumns.columnIndexOrThrow(statement, "icon_size_percentage");
            int iconShapeIdColumn = StatementColumns.columnIndexOrThrow(statement, "icon_shape_id");
            int fontIdColumn = StatementColumns.columnIndexOrThrow(statement, "font_id");
            int preferHybridModeColumn = StatementColumns.columnIndexOrThrow(statement, "prefer_hybrid_mode");
            int textColorStrategyColumn = StatementColumns.columnIndexOrThrow(statement, "text_color_strategy");
            int themeColorOverrideColumn = StatementColumns.columnIndexOrThrow(statement, "theme_color_override");
            int atAGlanceStyleUuidColumn = StatementColumns.columnIndexOrThrow(statement, "at_a_glance_style_uuid");
            int topPaddingPercentageColumn = StatementColumns.columnIndexOrThrow(statement, "top_padding_percentage");
            int createdAtColumn = StatementColumns.columnIndexOrThrow(statement, "created_at");
            int creationReasonColumn = StatementColumns.columnIndexOrThrow(statement, "creation_reason");
            int creationReasonPayloadColumn = StatementColumns.columnIndexOrThrow(statement, "creation_reason_payload");
            final ArrayList<ThemeEntity> list = new ArrayList<ThemeEntity>();
            while (statement.step()) {
                final String themeId = statement.getText(themeIdColumn);
                final String wallpaperId = statement.getText(wallpaperIdColumn);
                // Only columns that may hold SQL NULL are checked with isNull first. theme_id,
                // wallpaper_id, font_id, at_a_glance_style_uuid and creation_reason are read with
                // getText directly.
                final String iconPackPackageName = statement.isNull(iconPackPackageNameColumn) ? null : statement.getText(iconPackPackageNameColumn);
                final String iconPackDisplayName = statement.isNull(iconPackDisplayNameColumn) ? null : statement.getText(iconPackDisplayNameColumn);
                // Integer columns come back as long and are narrowed to int by the cast, so only
                // values within int range arrive unchanged.
                final int iconSizePercentage = (int)statement.getLong(iconSizePercentageColumn);
                final int iconShapeId = (int)statement.getLong(iconShapeIdColumn);
                final String fontId = statement.getText(fontIdColumn);
                // The flag is stored as an integer, and any nonzero value counts as true: 1 gives
                // true, 0 gives false.
                final boolean preferHybridMode = (int)statement.getLong(preferHybridModeColumn) != 0;
                // Boxed Integer keeps SQL NULL distinct from a stored 0. A null column gives null
                // here, while a 0 column gives Integer 0.
                Integer textColorStrategy;
                if (statement.isNull(textColorStrategyColumn)) {
                    textColorStrategy = null;
                }
                else {
                    textColorStrategy = (int)statement.getLong(textColorStrategyColumn);
                }
                Integer themeColorOverride;
                if (statement.isNull(themeColorOverrideColumn)) {
                    themeColorOverride = null;
                }
                else {
                    themeColorOverride = (int)statement.getLong(themeColorOverrideColumn);
                }
                // top_padding_percentage is read as double and narrowed to float. The ThemeEntity
                // constructor takes its fifteen values in the order shown, which must stay aligned
                // with its parameter list.
                list.add(new ThemeEntity(themeId, wallpaperId, iconPackPackageName, iconPackDisplayName, iconSizePercentage, iconShapeId, fontId, preferHybridMode, textColorStrategy, themeColorOverride, statement.getText(atAGlanceStyleUuidColumn), (float)statement.getDouble(topPaddingPercentageColumn), statement.getLong(createdAtColumn), statement.getText(creationReasonColumn), statement.isNull(creationReasonPayloadColumn) ? null : statement.getText(creationReasonPayloadColumn)));
            }
            return list;
        }
        finally {
            // Closing in finally releases the statement whether the loop finishes, a getter throws
            // or a column lookup fails.
            statement.close();
        }
    }

    @Override
    public final Object invoke(Object input) {
        try {
            // Each case either returns its result or throws, so no case falls through into the
            // next.
            switch (this.operation) {
                case 0: {
                    // Case 0 reads the categories bit field of the App row for the package named
                    // by argument. If several rows share that package, ORDER BY user with LIMIT 1
                    // picks the one with the lowest user value. With no matching row it returns
                    // 0L, so an unknown package and a package with no category bits look the same
                    // to the caller.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        SELECT categories FROM App\n        WHERE package_name = (?)\n        ORDER BY user\n        LIMIT 1\n        ");
                    try {
                        statement.bindText(1, argument);
                        long categories;
                        if (statement.step()) {
                            categories = statement.getLong(0);
                        }
                        else {
                            categories = 0L;
                        }
                        return categories;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 1: {
                    // Case 1 returns 1 when some App row for the package has none of the bits in
                    // mask 768 set, otherwise 0. EXISTS always yields exactly one row, so the 0
                    // fallback only covers a step that returns false. The result is a boxed
                    // Integer, not a Boolean.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM App\n            WHERE package_name = (?)\n                AND flags & 768 = 0\n        )\n        ");
                    try {
                        statement.bindText(1, argument);
                        int exists;
                        if (statement.step()) {
                            exists = (int)statement.getLong(0);
                        }
                        else {
                            exists = 0;
                        }
                        return exists;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Case 2 deletes every CustomIcon row whose launcher_ippn differs from
                    // argument and whose flags have bit 1 set. One step runs the DELETE, and the
                    // number of rows removed is not reported.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        DELETE FROM CustomIcon\n        WHERE launcher_ippn != (?)\n            AND flags & 1 != 0\n        ");
                    try {
                        statement.bindText(1, argument);
                        // For a DELETE, a single step executes the whole statement; no rows are
                        // produced to iterate.
                        statement.step();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 3: {
                    // Case 3 lists CustomIcon rows with flag bit 1 clear, oldest timestamp first.
                    // A row qualifies when launcher_ippn matches argument as a LIKE pattern, so
                    // any % or _ in argument acts as a wildcard. It also qualifies when
                    // launcher_ippn matches the fixed pattern in the query and equals its own
                    // source_ippn.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        SELECT * FROM CustomIcon\n        WHERE flags & 1 == 0\n            AND (\n                    launcher_ippn LIKE (?)\n                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n        ORDER BY timestamp ASC\n        ");
                    try {
                        statement.bindText(1, argument);
                        // This column lookup and row mapping is identical to case 4; a change to
                        // CustomIconEntity must be made in both places.
                        final int idColumn = StatementColumns.columnIndexOrThrow(statement, "id");
                        final int iconResourceNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_resource_name");
                        final int iconPackageNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_package_name");
                        final int iconClassNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_class_name");
                        final int sourceIppnColumn = StatementColumns.columnIndexOrThrow(statement, "source_ippn");
                        final int launcherIppnColumn = StatementColumns.columnIndexOrThrow(statement, "launcher_ippn");
                        final int flagsColumn = StatementColumns.columnIndexOrThrow(statement, "flags");
                        final int timestampColumn = StatementColumns.columnIndexOrThrow(statement, "timestamp");
                        final int itemIdColumn = StatementColumns.columnIndexOrThrow(statement, "item_id");
                        final int itemTypeColumn = StatementColumns.columnIndexOrThrow(statement, "item_type");
                        final ArrayList<CustomIconEntity> list = new ArrayList<CustomIconEntity>();
                        while (statement.step()) {
                            final long id = statement.getLong(idColumn);
                            String iconResourceName;
                            // The three icon name columns may be NULL and are read only after
                            // isNull. id, source_ippn, launcher_ippn, flags, timestamp, item_id
                            // and item_type are read directly.
                            if (statement.isNull(iconResourceNameColumn)) {
                                iconResourceName = null;
                            }
                            else {
                                iconResourceName = statement.getText(iconResourceNameColumn);
                            }
                            String iconPackageName;
                            if (statement.isNull(iconPackageNameColumn)) {
                                iconPackageName = null;
                            }
                            else {
                                iconPackageName = statement.getText(iconPackageNameColumn);
                            }
                            String iconClassName;
                            if (statement.isNull(iconClassNameColumn)) {
                                iconClassName = null;
                            }
                            else {
                                iconClassName = statement.getText(iconClassNameColumn);
                            }
                            // item_id and item_type are combined into one ItemId, each narrowed to
                            // int. The constructor takes the id first, then the ItemId, then the
                            // remaining columns in a different order from the table.
                            list.add(new CustomIconEntity(id, new ItemId((int)statement.getLong(itemIdColumn), (int)statement.getLong(itemTypeColumn)), iconResourceName, iconPackageName, iconClassName, statement.getText(sourceIppnColumn), statement.getText(launcherIppnColumn), (int)statement.getLong(flagsColumn), statement.getLong(timestampColumn)));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Case 4 is case 3 with an exact launcher_ippn match instead of a LIKE pattern
                    // and without the fixed-pattern alternative. It keeps the same bit-1-clear
                    // filter and oldest-first order, and returns an empty list when nothing
                    // matches.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        SELECT * FROM CustomIcon\n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ");
                    try {
                        statement.bindText(1, argument);
                        final int idColumn = StatementColumns.columnIndexOrThrow(statement, "id");
                        final int iconResourceNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_resource_name");
                        final int iconPackageNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_package_name");
                        final int iconClassNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_class_name");
                        final int sourceIppnColumn = StatementColumns.columnIndexOrThrow(statement, "source_ippn");
                        final int launcherIppnColumn = StatementColumns.columnIndexOrThrow(statement, "launcher_ippn");
                        final int flagsColumn = StatementColumns.columnIndexOrThrow(statement, "flags");
                        final int timestampColumn = StatementColumns.columnIndexOrThrow(statement, "timestamp");
                        final int itemIdColumn = StatementColumns.columnIndexOrThrow(statement, "item_id");
                        final int itemTypeColumn = StatementColumns.columnIndexOrThrow(statement, "item_type");
                        final ArrayList<CustomIconEntity> list = new ArrayList<CustomIconEntity>();
                        while (statement.step()) {
                            final long id = statement.getLong(idColumn);
                            String iconResourceName;
                            if (statement.isNull(iconResourceNameColumn)) {
                                iconResourceName = null;
                            }
                            else {
                                iconResourceName = statement.getText(iconResourceNameColumn);
                            }
                            String iconPackageName;
                            if (statement.isNull(iconPackageNameColumn)) {
                                iconPackageName = null;
                            }
                            else {
                                iconPackageName = statement.getText(iconPackageNameColumn);
                            }
                            String iconClassName;
                            if (statement.isNull(iconClassNameColumn)) {
                                iconClassName = null;
                            }
                            else {
                                iconClassName = statement.getText(iconClassNameColumn);
                            }
                            list.add(new CustomIconEntity(id, new ItemId((int)statement.getLong(itemIdColumn), (int)statement.getLong(itemTypeColumn)), iconResourceName, iconPackageName, iconClassName, statement.getText(sourceIppnColumn), statement.getText(launcherIppnColumn), (int)statement.getLong(flagsColumn), statement.getLong(timestampColumn)));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Case 5 binds argument to both placeholders, so only icons whose
                    // launcher_ippn and source_ippn both equal argument are counted. It joins each
                    // icon to its Shortcut by item id, keeps shortcuts of type 3 and icons of
                    // item_type 2, and returns the resource names used more than once, most used
                    // first. Example: names a three times, b twice and c once give [a, b].
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        SELECT C.icon_resource_name FROM CustomIcon C\n        JOIN Shortcut S ON C.item_id = S.id\n        WHERE S.type = 3\n            AND C.item_type = 2\n            AND C.launcher_ippn = (?)\n            AND C.source_ippn = (?)\n            AND C.icon_resource_name IS NOT NULL\n        GROUP BY C.icon_resource_name\n        HAVING COUNT(*) > 1\n        ORDER BY COUNT(*) DESC\n        ");
                    try {
                        statement.bindText(1, argument);
                        // The second binding reuses argument; the query still has two
                        // placeholders, so both must be bound before the first step.
                        statement.bindText(2, argument);
                        final ArrayList<String> list = new ArrayList<String>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 6: {
                    // Case 6 yields one row holding 1 or 0 from COUNT(*)>0, so the result is true
                    // exactly when at least one dependency row names argument as its prerequisite.
                    final SqlStatement statement = ((SqlConnection)input).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        boolean hasDependents;
                        // The step() check guards against an empty result; it comes first so
                        // getLong is never called without a row.
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            hasDependents = true;
                        }
                        else {
                            hasDependents = false;
                        }
                        return hasDependents;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 7: {
                    // Case 7 lists the work_spec_id of every dependency whose prerequisite is
                    // argument, in step order. It gives an empty list when argument has no
                    // dependents.
                    final SqlStatement statement = ((SqlConnection)input).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        final ArrayList<String> list = new ArrayList<String>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 8: {
                    // Case 8 returns true when no prerequisite of work spec argument is in a
                    // workspec whose state differs from 2. A spec with no dependency rows counts
                    // as true as well. Example: prerequisites in states 2 and 0 give COUNT 1, so
                    // the result is false.
                    final SqlStatement statement = ((SqlConnection)input).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, argument);
                        boolean prerequisitesDone;
                        if (statement.step() && (int)statement.getLong(0) != 0) {
                            prerequisitesDone = true;
                        }
                        else {
                            prerequisitesDone = false;
                        }
                        return prerequisitesDone;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Cases 9 and 10 build the same dialog except for its name and message
                    // resource. argument becomes the title, and the category is set to BACKUP.
                    // These branches configure the builder but do not call show themselves.
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "backup_restore_failed_invalid_file");
                    dialog.setTitle(argument);
                    dialog.category = "BACKUP";
                    // The value returned by TintModes.withMessage, given the dialog context, the
                    // message resource, the builder and the okay label resource, is passed where
                    // other branches pass the button text.
                    DialogBuilder.setPositiveButton(dialog, TintModes.withMessage(dialog.context, R.string.backup_restore_failed_cause_invalid_file, dialog, 6, R.string.button_okay), null, false, false, null, null, 126);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "backup_restore_failed_wrong_user");
                    dialog.setTitle(argument);
                    dialog.category = "BACKUP";
                    DialogBuilder.setPositiveButton(dialog, TintModes.withMessage(dialog.context, R.string.backup_restore_failed_cause_invalid_user, dialog, 6, R.string.button_okay), null, false, false, null, null, 126);
                    return UnitValue.INSTANCE;
                }
                // Case 11 uses a fixed title resource instead of argument. argument becomes the
                // first styled format argument of the message, and the literal ".nlb" the second,
                // both with FormatStyle.INSTANCE.
                case 11: {
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "backup_restore_failed_wrong_extension");
                    final Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.backup_restore_failed));
                    dialog.category = "BACKUP";
                    DialogBuilder.setMessage(dialog, EvaluationValues.formatStyled(context, R.string.backup_restore_failed_cause_invalid_extension_v2, new FormatArg[] { new FormatArg(argument, FormatStyle.INSTANCE), new FormatArg(".nlb", FormatStyle.INSTANCE) }), 6);
                    DialogBuilder.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    // Case 12 fills a confirmation with a title, a prompt that embeds argument in
                    // styled form, a fixed description line and one confirm button. Unlike most
                    // dialog branches, it calls show itself, so the caller must not show it again.
                    final ConfirmationBuilder confirmation = (ConfirmationBuilder) input;
                    final Context context = confirmation.context;
                    confirmation.setTitle(context.getText(R.string.restore_backup), null);
                    confirmation.category = "BACKUP";
                    ConfirmationBuilder.addText(confirmation, EvaluationValues.formatStyled(context, R.string.restore_backup_confirmation_prompt, new FormatArg[] { new FormatArg(argument, FormatStyle.INSTANCE) }), false, 14);
                    ConfirmationBuilder.addText(confirmation, context.getText(R.string.backup_restore_dialog_item_override_description), false, 14);
                    ConfirmationBuilder.addButton(confirmation, context.getText(R.string.button_confirm), null, null, null, 14);
                    ConfirmationBuilder.show(confirmation);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    // Case 13 stores a one-element list holding argument under ListKey.INSTANCE
                    // and commits the editor. Collections.singletonList gives an immutable list,
                    // so anything that later mutates the stored value will throw.
                    final ValueEditor editor = (ValueEditor) input;
                    editor.put(ListKey.INSTANCE, Collections.singletonList(argument));
                    // Committing after the put is what applies the change; a put without this call
                    // would not be committed by this branch.
                    EditorProperties.commit(editor, 5);
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    // Case 14 sets the dialog content from a preview layout before the title and
                    // button. argument is passed both to the preview item and to the ViewBinder
                    // that fills that layout, and the category is set to USER_EMAIL_CHANGED.
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "account_email_verified");
                    final PreviewItem preview = new PreviewItem(argument, null, 18);
                    dialog.setContent(R.layout.dialog_content_shortcut_preview, new ViewBinder(28, preview, argument));
                    final Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.account_login_success_dialog_title));
                    dialog.category = "USER_EMAIL_CHANGED";
                    DialogBuilder.setPositiveButton(dialog, context.getText(R.string.button_great), null, true, false, null, null, 114);
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    // Case 15 shows argument verbatim as the message under the generic
                    // unknown-error title. Unlike the backup branches, it sets no category.
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "account_update_failed");
                    final Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.error_unknown));
                    DialogBuilder.setMessage(dialog, argument, 6);
                    DialogBuilder.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    // Case 16 returns null both when no Preference row has this key and when the
                    // row's long_value is NULL, so callers cannot tell the two apart. The column
                    // name key is quoted with backticks so SQL parses it as an identifier.
                    final SqlStatement statement = ((SqlConnection)input).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, argument);
                        Long longValue;
                        if (statement.step() && !statement.isNull(0)) {
                            longValue = statement.getLong(0);
                        }
                        else {
                            longValue = null;
                        }
                        return longValue;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 17: {
                    // Case 17 reads at most the first row for the purchase token and returns null
                    // when none exists. Only jwt is treated as nullable; the other text columns
                    // are read directly.
                    final SqlStatement statement = ((SqlConnection)input).prepare("SELECT * FROM Purchase WHERE purchase_token = ?");
                    try {
                        statement.bindText(1, argument);
                        final int purchaseTokenColumn = StatementColumns.columnIndexOrThrow(statement, "purchase_token");
                        final int skuColumn = StatementColumns.columnIndexOrThrow(statement, "sku");
                        final int purchaseTimeColumn = StatementColumns.columnIndexOrThrow(statement, "purchase_time");
                        final int orderIdColumn = StatementColumns.columnIndexOrThrow(statement, "order_id");
                        final int jwtColumn = StatementColumns.columnIndexOrThrow(statement, "jwt");
                        final int flagsColumn = StatementColumns.columnIndexOrThrow(statement, "flags");
                        PurchaseEntity row;
                        if (statement.step()) {
                            final String purchaseToken = statement.getText(purchaseTokenColumn);
                            final String sku = statement.getText(skuColumn);
                            final long purchaseTime = statement.getLong(purchaseTimeColumn);
                            final String orderId = statement.getText(orderIdColumn);
                            String jwt;
                            if (statement.isNull(jwtColumn)) {
                                jwt = null;
                            }
                            else {
                                jwt = statement.getText(jwtColumn);
                            }
                            // flags is narrowed from long to int, and the constructor takes the
                            // token, sku, time, order id, jwt and flags in that order.
                            row = new PurchaseEntity(purchaseToken, sku, purchaseTime, orderId, jwt, (int)statement.getLong(flagsColumn));
                        }
                        else {
                            row = null;
                        }
                        return row;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 18: {
                    // Case 18 puts argument into a one-element array so it can be passed as the
                    // format argument of the reward placeholder string.
                    final Object[] objects = { argument };
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "invite_reward_gift");
                    final Context context = dialog.context;
                    dialog.setTitle(context.getString(R.string.invite_gift_dialog_title));
                    DialogBuilder.setIcon(dialog, R.drawable.ic_ip_act_ic_fluent_gift, 2);
                    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The formatted reward text gets a bold StyleSpan over its full length, from
                    // index 0 to reward.length().
                    final SpannableString reward = SpannableString.valueOf(context.getString(R.string.invite_reward_placeholder, objects));
                    reward.setSpan(new StyleSpan(Typeface.BOLD), 0, reward.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The styled reward is substituted into the message with formatSpanned, not
                    // String.format, so its span is carried into the final message.
                    spannableStringBuilder.append(EvaluationValues.formatSpanned(context, R.string.invite_gift_dialog_message, new Object[] { reward }));
                    // Wrapping the builder in SpannedString gives the dialog an immutable copy, so
                    // later changes to the builder do not alter the message.
                    DialogBuilder.setMessage(dialog, new SpannedString(spannableStringBuilder), 6);
                    DialogBuilder.setPositiveButton(dialog, context.getText(R.string.invite_gift_dialog_confirm), null, false, false, null, null, 126);
                    // This is the only branch here that adds a negative button next to the
                    // positive one.
                    DialogBuilder.setNegativeButton(dialog, context.getText(R.string.button_maybe_later), false, null, 14);
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    final DialogBuilder dialog = (DialogBuilder) input;
                    // Case 19 substitutes argument into the error message resource with getString
                    // formatting and shows it under the unknown-error title.
                    DialogBuilder.setName(dialog, "secret_command_invalid");
                    final Context context = dialog.context;
                    dialog.setTitle(context.getText(R.string.error_unknown));
                    DialogBuilder.setMessage(dialog, context.getString(R.string.secret_command_dialog_error_message, argument), 6);
                    DialogBuilder.setPositiveButton(dialog, context.getText(R.string.button_okay), null, false, false, null, null, 126);
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    // Case 20 deletes every SimilarApp row whose original package is argument; if
                    // none exist, the step still completes without error.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        DELETE FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 21: {
                    // Case 21 lists the similar apps for package argument, ordered by
                    // similar_app_index, and returns an empty list when there are none.
                    final SqlStatement statement = ((SqlConnection)input).prepare("\n        SELECT *\n        FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ORDER BY similar_app_index\n        ");
                    try {
                        statement.bindText(1, argument);
                        final int originalPackageNameColumn = StatementColumns.columnIndexOrThrow(statement, "original_app_package_name");
                        final int similarPackageNameColumn = StatementColumns.columnIndexOrThrow(statement, "similar_app_package_name");
                        final int similarAppIndexColumn = StatementColumns.columnIndexOrThrow(statement, "similar_app_index");
                        final int flagsColumn = StatementColumns.columnIndexOrThrow(statement, "flags");
                        final int timestampColumn = StatementColumns.columnIndexOrThrow(statement, "timestamp");
                        final ArrayList<SimilarAppEntity> list = new ArrayList<SimilarAppEntity>();
                        while (statement.step()) {
                            // The SimilarAppEntity constructor takes index, flags and timestamp
                            // first, then the original and similar package names, unlike the
                            // table's column order.
                            list.add(new SimilarAppEntity((int)statement.getLong(similarAppIndexColumn), (int)statement.getLong(flagsColumn), statement.getLong(timestampColumn), statement.getText(originalPackageNameColumn), statement.getText(similarPackageNameColumn)));
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 22: {
                    // Case 22 gets the work spec accessor from workSpecDao. It runs a
                    // blocking QueryBlock built with argument on that accessor's database and
                    // converts each returned row to a WorkStatus. When the block returns null, the
                    // branch returns null instead of an empty list.
                    final WorkDatabase workDatabase = (WorkDatabase)input;
                    final WorkSpecAccess workSpecs = workDatabase.workSpecDao();
                    final List<WorkSpecRow> rows = (List<WorkSpecRow>) DatabaseRunner.performBlocking(workSpecs.database, true, true, new QueryBlock(25, argument, workSpecs));
                    final ArrayList<WorkStatus> statuses;
                    if (rows != null) {
                        // The list is sized from rows, with 10 passed to sizeOrDefault as the
                        // fallback capacity.
                        statuses = new ArrayList<WorkStatus>(IterableSizes.sizeOrDefault(rows, 10));
                        for (final WorkSpecRow row : rows) {
                            final List<WorkData> progressList = row.progress;
                            final WorkState state = row.state;
                            final WorkData progress;
                            // Only the first progress entry is used; a row with no progress
                            // entries reports WorkData.EMPTY, so progress is never null here.
                            if (!progressList.isEmpty()) {
                                progress = progressList.get(0);
                            }
                            else {
                                progress = WorkData.EMPTY;
                            }
                            // The stored id must be a valid UUID string. UUID.fromString throws
                            // IllegalArgumentException otherwise, and the exception leaves invoke
                            // through the outer catch.
                            final UUID id = UUID.fromString(row.id);
                            // Copying the tags into a HashSet drops duplicates and keeps no
                            // particular order.
                            final HashSet<String> tags = new HashSet<String>(row.tags);
                            final WorkData output = row.output;
                            final int runAttemptCount = row.runAttemptCount;
                            final int generation = row.generation;
                            final WorkConstraints constraints = row.constraints;
                            final long initialDelay = row.initialDelay;
                            final long intervalDuration = row.intervalDuration;
                            PeriodInfo periodInfo = null;
                            // A zero interval means a one-time spec and gives null periodInfo. Any
                            // nonzero interval pairs it with the row's flex duration.
                            if (intervalDuration != 0L) {
                                periodInfo = new PeriodInfo(intervalDuration, row.flexDuration);
                            }
                            long nextScheduleTime;
                            // Only ENQUEUED specs get a computed next run time. Every other state
                            // reports Long.MAX_VALUE. An ENQUEUED spec counts as backed off once
                            // it has run at least once: runAttemptCount 0 gives false, 3 gives
                            // true.
                            if (state == WorkState.ENQUEUED) {
                                final boolean isBackedOff = state == WorkState.ENQUEUED && runAttemptCount > 0;
                                nextScheduleTime = RunTimeCalculator.nextRunTime(isBackedOff, runAttemptCount, row.backoffPolicy, row.backoffDelayDuration, row.lastEnqueueTime, row.periodCount, intervalDuration != 0L, initialDelay, row.flexDuration, intervalDuration, row.nextScheduleTimeOverride);
                            }
                            else {
                                nextScheduleTime = Long.MAX_VALUE;
                            }
                            statuses.add(new WorkStatus(id, state, tags, output, progress, runAttemptCount, generation, constraints, initialDelay, periodInfo, nextScheduleTime, row.stopReason));
                        }
                    }
                    else {
                        statuses = null;
                    }
                    return statuses;
                }
                case 23: {
                    final String s = (String)input;
                    String result;
                    // Case 23 prefixes argument to s when TextRules.isStandalone(s) is false.
                    // Otherwise it returns whichever of s and argument is longer, and argument
                    // when they are the same length. Example: argument "ab" and a non-standalone
                    // "c" give "abc"; a standalone "c" gives "ab".
                    if (!TextRules.isStandalone(s)) {
                        result = argument.concat(s);
                    }
                    else if (s.length() < argument.length()) {
                        result = argument;
                    }
                    else {
                        result = s;
                    }
                    return result;
                }
                case 24: {
                    // Case 24 removes the SystemIdInfo rows for work spec argument, and case 25
                    // below removes the Theme row with that id; both report nothing about how many
                    // rows went.
                    final SqlStatement statement = ((SqlConnection)input).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 25: {
                    final SqlStatement statement = ((SqlConnection)input).prepare("DELETE FROM Theme WHERE theme_id = ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return UnitValue.INSTANCE;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 26: {
                    // Case 26 maps a Theme row exactly as queryThemesByWallpaper does, but it
                    // selects by theme_id and returns only the first row, or null when there is
                    // none. Changes to ThemeEntity must be made in both places.
                    final SqlStatement statement = ((SqlConnection)input).prepare("SELECT * FROM Theme WHERE theme_id = ?");
                    try {
                        statement.bindText(1, argument);
                        final int themeIdColumn = StatementColumns.columnIndexOrThrow(statement, "theme_id");
                        final int wallpaperIdColumn = StatementColumns.columnIndexOrThrow(statement, "wallpaper_id");
                        final int iconPackPackageNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_pack_package_name");
                        final int iconPackDisplayNameColumn = StatementColumns.columnIndexOrThrow(statement, "icon_pack_display_name");
                        final int iconSizePercentageColumn = StatementColumns.columnIndexOrThrow(statement, "icon_size_percentage");
                        final int iconShapeIdColumn = StatementColumns.columnIndexOrThrow(statement, "icon_shape_id");
                        final int fontIdColumn = StatementColumns.columnIndexOrThrow(statement, "font_id");
                        final int preferHybridModeColumn = StatementColumns.columnIndexOrThrow(statement, "prefer_hybrid_mode");
                        final int textColorStrategyColumn = StatementColumns.columnIndexOrThrow(statement, "text_color_strategy");
                        final int themeColorOverrideColumn = StatementColumns.columnIndexOrThrow(statement, "theme_color_override");
                        final int atAGlanceStyleUuidColumn = StatementColumns.columnIndexOrThrow(statement, "at_a_glance_style_uuid");
                        final int topPaddingPercentageColumn = StatementColumns.columnIndexOrThrow(statement, "top_padding_percentage");
                        final int createdAtColumn = StatementColumns.columnIndexOrThrow(statement, "created_at");
                        final int creationReasonColumn = StatementColumns.columnIndexOrThrow(statement, "creation_reason");
                        final int creationReasonPayloadColumn = StatementColumns.columnIndexOrThrow(statement, "creation_reason_payload");
                        ThemeEntity row;
                        if (statement.step()) {
                            final String themeId = statement.getText(themeIdColumn);
                            final String wallpaperId = statement.getText(wallpaperIdColumn);
                            String iconPackPackageName;
                            if (statement.isNull(iconPackPackageNameColumn)) {
                                iconPackPackageName = null;
                            }
                            else {
                                iconPackPackageName = statement.getText(iconPackPackageNameColumn);
                            }
                            String iconPackDisplayName;
                            if (statement.isNull(iconPackDisplayNameColumn)) {
                                iconPackDisplayName = null;
                            }
                            else {
                                iconPackDisplayName = statement.getText(iconPackDisplayNameColumn);
                            }
                            final int iconSizePercentage = (int)statement.getLong(iconSizePercentageColumn);
                            final int iconShapeId = (int)statement.getLong(iconShapeIdColumn);
                            final String fontId = statement.getText(fontIdColumn);
                            boolean preferHybridMode;
                            // As in queryThemesByWallpaper, any nonzero stored value reads as
                            // true.
                            if ((int)statement.getLong(preferHybridModeColumn) != 0) {
                                preferHybridMode = true;
                            }
                            else {
                                preferHybridMode = false;
                            }
                            Integer textColorStrategy;
                            if (statement.isNull(textColorStrategyColumn)) {
                                textColorStrategy = null;
                            }
                            else {
                                textColorStrategy = (int)statement.getLong(textColorStrategyColumn);
                            }
                            Integer themeColorOverride;
                            if (statement.isNull(themeColorOverrideColumn)) {
                                themeColorOverride = null;
                            }
                            else {
                                themeColorOverride = (int)statement.getLong(themeColorOverrideColumn);
                            }
                            row = new ThemeEntity(themeId, wallpaperId, iconPackPackageName, iconPackDisplayName, iconSizePercentage, iconShapeId, fontId, preferHybridMode, textColorStrategy, themeColorOverride, statement.getText(atAGlanceStyleUuidColumn), (float)statement.getDouble(topPaddingPercentageColumn), statement.getLong(createdAtColumn), statement.getText(creationReasonColumn), statement.isNull(creationReasonPayloadColumn) ? null : statement.getText(creationReasonPayloadColumn));
                        }
                        else {
                            row = null;
                        }
                        return row;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 27:
                    // Case 27 returns the list from queryThemesByWallpaper, which is empty, not
                    // null, when the wallpaper has no themes.
                    return this.queryThemesByWallpaper(input);
                case 28: {
                    // Case 28 applies the base URL first and then appends two path segments in
                    // order. The request path ends with request-takeout followed by argument as
                    // its own segment.
                    final UrlBuilder request = (UrlBuilder) input;
                    RequestUrls.applyBase(request, false);
                    request.addPathSegment("request-takeout");
                    request.addPathSegment(argument);
                    return UnitValue.INSTANCE;
                }
                default: {
                    // The default branch catches every code not handled above. It builds a dialog
                    // whose positive button opens the link given by argument through
                    // OpenLinkAction, and it shows the dialog itself.
                    final DialogBuilder dialog = (DialogBuilder) input;
                    DialogBuilder.setName(dialog, "data_request_ready");
                    dialog.setTitle(dialog.context.getText(R.string.analytics_request_data_successful_title));
                    DialogBuilder.setPositiveButton(dialog, TintModes.withMessage(dialog.context, R.string.analytics_request_data_successful_summary, dialog, 6, R.string.button_open_link), null, false, false, null, new OpenLinkAction(argument, null, 1), 62);
                    DialogBuilder.show(dialog);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the switch, checked ones included, is rethrown unchanged and
            // unwrapped. The throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException. Because the
        // call site leaves T to inference, Java infers RuntimeException, and checked exceptions
        // pass through without a throws clause.
        throw (T) thrown;
    }
}
