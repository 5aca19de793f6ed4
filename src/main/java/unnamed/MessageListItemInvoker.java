/*
 * Stores all arguments for rendering one message list item and replays them as a two-argument
 * function. On invoke it calls di1.e with the stored part, view model, colors, callbacks and
 * display flags in their original order, inserting the first argument cast to ew2 just before the
 * three flag words.
 */
package unnamed;

import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageListItemInvoker implements Function2 {
    public final Part part;
    public final mn6 viewModel;
    public final List parts;
    public final so9 colors;
    public final boolean isFromUser;
    public final boolean isGrouped;
    public final long timestamp;
    public final Function1 onClick;
    public final rfb.a avatarInfo;
    public final Function1 onLongClick;
    public final Function0 onRetry;
    public final boolean showAvatar;
    public final boolean showTimestamp;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public MessageListItemInvoker(Part part, mn6 viewModel, List parts, so9 colors, boolean isFromUser, boolean isGrouped, long timestamp, Function1 onClick, rfb.a avatarInfo, Function1 onLongClick, Function0 onRetry, boolean showAvatar, boolean showTimestamp, int flagsA, int flagsB, int flagsC) {
        this.part = part;
        this.viewModel = viewModel;
        this.parts = parts;
        this.colors = colors;
        this.isFromUser = isFromUser;
        this.isGrouped = isGrouped;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.avatarInfo = avatarInfo;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.showAvatar = showAvatar;
        this.showTimestamp = showTimestamp;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flagsA is ORed with 1 before updateChangedFlags, so flagsA = 4 becomes 5; flagsB is
        // converted without change and flagsC is passed through as stored.
        di1.e(this.part, this.viewModel, this.parts, this.colors, this.isFromUser, this.isGrouped, this.timestamp, this.onClick, this.avatarInfo, this.onLongClick, this.onRetry, this.showAvatar, this.showTimestamp, (ew2)obj, doc.updateChangedFlags(this.flagsA | 1), doc.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
