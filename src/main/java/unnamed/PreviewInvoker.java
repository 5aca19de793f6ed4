/*
 * A single Function2 class stands in for thirty preview composables. classId picks the preview to
 * call with the Composer given as the first argument; the second argument is ignored. Every branch
 * sets the lowest bit of changed, normalises it through ChangedFlags.updateChangedFlags and
 * returns Unit, so callers see the same result whichever preview ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewInvoker implements Function2 {
    public final int classId;
    public final int changed;

    /**
     * The constructor takes changed first and classId second, the reverse of field order; for
     * example new PreviewInvoker(0, 12) calls PreviewDefaultAvatar with changed 0.
     */
    public PreviewInvoker(int i, int i2) {
        this.classId = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        // Cases 0 to 28 map to fixed previews by position, so inserting or reordering a case
        // shifts the target of every existing instance created with a later id.
        switch (i) {
            case 0:
                // changed | 1 forces bit 0 on before normalising; with changed 0 the value passed
                // on is updateChangedFlags(1), and with changed 1 it is the same.
                AttributeCollectorKt.AttributeCollectorNoBlocksPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                AttributeCollectorKt.SegmentedAttributeCollectorNoBlocksPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                // This branch calls CasinoFeedTitle itself rather than a preview-named function,
                // with the same flag handling as the others.
                CasinoFeedTitleKt.CasinoFeedTitle(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // PrimaryPreview and SecondaryPreview exist in both CasinoPreviewsKt and
                // DividerPreviewsKt; the owning class alone decides which one runs, as cases 3 and
                // 28 show.
                CasinoPreviewsKt.PrimaryPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                CasinoPreviewsKt.SecondaryPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                CategoryHeaderRowKt.CategoryHeaderRowPreview2(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                CategoryHeaderRowKt.CategoryHeaderRowPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 11 all render ChatFullNotification variants and differ only in the
                // preview function chosen.
                ChatFullNotificationKt.ChatFullNotificationPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ChatFullNotificationKt.ChatFullNotificationShortMessagePreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ChatFullNotificationKt.ChatFullNotificationTicketPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ChatFullNotificationKt.ChatFullNotificationAssignedTicketPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ChatFullNotificationKt.ChatFullNotificationBotPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                AvatarKt.PreviewDefaultAvatar(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                AvatarKt.PreviewInitialAvatar(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                CommonRowKt.RowWithNoDescriptionPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                CommonRowKt.RowPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                CommonDateRangePickerKt.CommonDateRangePickerUIPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                CommunicationsScreenKt.CommunicationsScreenPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ConversationErrorScreenKt.ConversationErrorScreenPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                ConversationHistoryCardKt.ConversationHistoryCardPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 24 cover the ConversationCard variants, each a separate preview in
                // ConversationCardKt.
                ConversationCardKt.UnreadConversationCardPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ConversationCardKt.ReadConversationCardPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ConversationCardKt.UnreadConversationCardWithBotPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ConversationCardKt.ConversationCardWithLongTitlePreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ConversationCardKt.TypingConversationCardPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ConversationSearchBarKt.ConversationSearchBarPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                CreateTicketCardKt.CreateTicketCardActionContrastDarkFallbackPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                DayDividerKt.DayDividerPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                DividerPreviewsKt.PrimaryPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any classId other than 0 to 28, such as 29 or a negative value, runs
            // DividerPreviewsKt.SecondaryPreview.
            default:
                DividerPreviewsKt.SecondaryPreview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
