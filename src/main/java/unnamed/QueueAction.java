/*
 * Packs many unrelated one-argument callbacks into one Function1, and the constant given to the
 * constructor picks which branch invoke runs. The branches include passing a fixed table name to a
 * callback, building a chunked buffer, reading provider rows from SQLite, clipping drawn content,
 * wrapping a float in an animatable, and setting paging mediator state. Many branches only forward
 * the argument to static helpers. Each branch casts the argument to the type it expects, so an
 * argument of another type throws ClassCastException. Branches with nothing to return give
 * Unit.INSTANCE.
 */
package unnamed;

import com.reown.android.Core;
import com.reown.android.internal.common.model.WCRequest;
import com.reown.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.reown.android.relay.RelayConnectionInterface;
import com.reown.android.sdk.storage.data.dao.PushMessageQueries;
import com.reown.foundation.common.model.Topic;
import com.reown.foundation.network.RelayInterface;
import com.reown.sign.engine.use_case.calls.RejectSessionUseCaseInterface;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueueAction implements Function1 {
    /**
     * Picks the branch of invoke. It is final and set once, so an instance always takes the same
     * branch. Values 0 to 28 have their own case, and every other value, negatives included, falls
     * into the default branch.
     */
    public final int type;

    public QueueAction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Cases 0 to 3 call the supplied callback with a fixed name. Cases 1, 2 and 3 pass
                // the same name.
                Function1 onQueue = (Function1) obj;
                Intrinsics.checkNotNullParameter(onQueue, "$this$onQueue");
                onQueue.invoke("ProposalDao");
                return Unit.INSTANCE;
            case 1:
                Function1 onQueue2 = (Function1) obj;
                Intrinsics.checkNotNullParameter(onQueue2, "$this$onQueue");
                onQueue2.invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 2:
                Function1 onQueue3 = (Function1) obj;
                Intrinsics.checkNotNullParameter(onQueue3, "$this$onQueue");
                onQueue3.invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 3:
                Function1 onQueue4 = (Function1) obj;
                Intrinsics.checkNotNullParameter(onQueue4, "$this$onQueue");
                onQueue4.invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 4:
                ChunkSource source = (ChunkSource) obj;
                // Fills all 32 slots with fresh Chunk objects before the buffer is built, so none
                // of them is null.
                Chunk[] chunkArr = new Chunk[32];
                for (int i = 0; i < 32; i++) {
                    chunkArr[i] = new Chunk();
                }
                return new ChunkedBuffer(source, chunkArr, 0);
            case 5:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                ProviderDao.Companion companion = ProviderDao.Companion;
                // Dereferences the connection, so a null one fails with NullPointerException
                // before any SQL is prepared.
                sQLiteConnection.getClass();
                SQLiteStatement SQLiteStatement = sQLiteConnection.prepare("SELECT * FROM providers");
                try {
                    // Column positions are looked up by name once, before stepping, and are then
                    // reused for every row.
                    int columnIndexOrThrow = l9d.getColumnIndexOrThrow(SQLiteStatement, "id");
                    int columnIndexOrThrow2 = l9d.getColumnIndexOrThrow(SQLiteStatement, "name");
                    int columnIndexOrThrow3 = l9d.getColumnIndexOrThrow(SQLiteStatement, "translatedName");
                    int columnIndexOrThrow4 = l9d.getColumnIndexOrThrow(SQLiteStatement, "imageUrl");
                    int columnIndexOrThrow5 = l9d.getColumnIndexOrThrow(SQLiteStatement, "slug");
                    int columnIndexOrThrow6 = l9d.getColumnIndexOrThrow(SQLiteStatement, "orderId");
                    int columnIndexOrThrow7 = l9d.getColumnIndexOrThrow(SQLiteStatement, "isLive");
                    ArrayList arrayList = new ArrayList();
                    while (SQLiteStatement.step()) {
                        long j = SQLiteStatement.getLong(columnIndexOrThrow);
                        Integer orderId = null;
                        // Text columns read as Java null when the cell is SQL NULL. Only non-null
                        // cells are read.
                        String str = SQLiteStatement.isNull(columnIndexOrThrow2) ? null : SQLiteStatement.getText(columnIndexOrThrow2);
                        String str2 = SQLiteStatement.isNull(columnIndexOrThrow3) ? null : SQLiteStatement.getText(columnIndexOrThrow3);
                        String str3 = SQLiteStatement.isNull(columnIndexOrThrow4) ? null : SQLiteStatement.getText(columnIndexOrThrow4);
                        String str4 = SQLiteStatement.isNull(columnIndexOrThrow5) ? null : SQLiteStatement.getText(columnIndexOrThrow5);
                        // orderId stays null for SQL NULL. Otherwise the stored long is narrowed
                        // to int.
                        if (!SQLiteStatement.isNull(columnIndexOrThrow6)) {
                            orderId = Integer.valueOf((int) SQLiteStatement.getLong(columnIndexOrThrow6));
                        }
                        // After narrowing to int, isLive is true for any nonzero value, such as 1,
                        // and false for 0.
                        arrayList.add(new ProviderEntity(j, str, str2, str3, str4, orderId, ((int) SQLiteStatement.getLong(columnIndexOrThrow7)) != 0));
                    }
                    return arrayList;
                } finally {
                    SQLiteStatement.close();
                }
            case 6:
                ContentDrawer drawWithContent = (ContentDrawer) obj;
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // Intersect combines the new rectangle with the clip already in force, so the
                // drawable area can only shrink.
                final int intersect = ClipOp.Companion.getIntersect_rtfAjoo();
                DrawContext drawContext = drawWithContent.getDrawContext();
                // The size is captured before drawing so that the finally block can restore it
                // along with the saved canvas state.
                final long size = drawContext.getSize_NH_jbRc();
                drawContext.getCanvas().save();
                try {
                    // Left, right and bottom are effectively unbounded and top is 0, so only
                    // content drawn above the top edge is cut off.
                    drawContext.getTransform().clipRect_N_I0leg(-3.40282347E+38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, intersect);
                    drawWithContent.drawContent();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even when drawContent throws, so the save and the clip never leak into
                    // later drawing.
                    DrawContextUtils.restoreDrawContext(drawContext, size);
                }
            case 7:
                Float value = (Float) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // The boxed float becomes the starting value of a float Animatable, which the
                // holder then wraps.
                return new AnimationValueHolder(new Animatable(value, VectorConverters.getVectorConverter(FloatCompanionObject.INSTANCE), null, null, 12, null));
            case 8:
                // Cases 8 to 10 and 14 to 25 only cast the argument, pass it to a static helper
                // and return that helper's result.
                return PushMessageQueries.d((Function1) obj);
            case 9:
                return PushMessageQueries.e((PushMessageRecord) obj);
            case 10:
                return PushMessageQueries.f((Function1) obj);
            case 11:
                // Cases 11 and 12 only reject a null argument and otherwise do nothing.
                AnswerClickData answerClickData = (AnswerClickData) obj;
                Intrinsics.checkNotNullParameter(answerClickData, "it");
                return Unit.INSTANCE;
            case 12:
                String address = (String) obj;
                Intrinsics.checkNotNullParameter(address, "address");
                return Unit.INSTANCE;
            case 13:
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argument, "$this$argument");
                argument.setType(NavArgType.StringType);
                return Unit.INSTANCE;
            case 14:
                return RejectSessionUseCaseInterface.r((Throwable) obj);
            case 15:
                return RelayConnectionInterface.b((Core.Model.Error) obj);
            case 16:
                return RelayConnectionInterface.a((Core.Model.Error) obj);
            case 17:
                return RelayInterface.c((Result) obj);
            case 18:
                WCRequest wcRequest = (WCRequest) obj;
                return RelayJsonRpcInteractorInterface.l(wcRequest);
            case 19:
                return RelayJsonRpcInteractorInterface.q((Throwable) obj);
            case 20:
                return RelayJsonRpcInteractorInterface.a((Throwable) obj);
            case 21:
                return RelayJsonRpcInteractorInterface.f((Throwable) obj);
            case 22:
                return RelayJsonRpcInteractorInterface.j((Throwable) obj);
            case 23:
                Topic topic = (Topic) obj;
                return RelayJsonRpcInteractorInterface.s(topic);
            case 24:
                return RelayJsonRpcInteractorInterface.n((Throwable) obj);
            case 25:
                return RelayJsonRpcInteractorInterface.b((Throwable) obj);
            case 26:
                RemoteMediatorController setRemoteMediatorState = (RemoteMediatorController) obj;
                MediatorStateHolder.Companion mediatorCompanion = MediatorStateHolder.Companion;
                Intrinsics.checkNotNullParameter(setRemoteMediatorState, "$this$setRemoteMediatorState");
                // Marks both append and prepend as requiring a refresh. The refresh state itself
                // is left alone.
                setRemoteMediatorState.setBlockState(LoadType.APPEND, RemoteMediatorController.BlockState.REQUIRES_REFRESH);
                setRemoteMediatorState.setBlockState(LoadType.PREPEND, RemoteMediatorController.BlockState.REQUIRES_REFRESH);
                return Unit.INSTANCE;
            case 27:
                RemoteMediatorController setRemoteMediatorState2 = (RemoteMediatorController) obj;
                MediatorStateHolder.Companion mediatorCompanion2 = MediatorStateHolder.Companion;
                Intrinsics.checkNotNullParameter(setRemoteMediatorState2, "$this$setRemoteMediatorState");
                setRemoteMediatorState2.setRefreshAllowed(true);
                return Unit.INSTANCE;
            case 28:
                RemoteMediatorController removeAnchors = (RemoteMediatorController) obj;
                Intrinsics.checkNotNullParameter(removeAnchors, "$this$removeAnchors");
                // Case 28 returns the controller's pending boundary, and the default case returns
                // its pending refresh.
                return removeAnchors.getPendingBoundary();
            default:
                RemoteMediatorController removeAnchors2 = (RemoteMediatorController) obj;
                Intrinsics.checkNotNullParameter(removeAnchors2, "$this$removeAnchors");
                return removeAnchors2.getPendingRefresh();
        }
    }
}
