/*
 * Publishes a batch of messages in one REST POST. execute checks and encodes each message in place
 * and stamps IDs on them when idempotent publishing is on and no message has its own ID. It then
 * serializes the batch to MessagePack or JSON according to the options and posts it to the context
 * path plus /messages, with a PublishResponseHandler; the callback receives the outcome. All
 * preparation runs synchronously before the post, so anything thrown there leaves execute and
 * nothing is sent.
 */
package unnamed;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.Callback;
import io.ably.lib.types.Message;
import io.ably.lib.types.MessageSerializer;
import io.ably.lib.types.Param;
import io.ably.lib.types.PublishResult;

/**
 * A task that encodes a list of messages, posts them to the channel's messages path, and reports the outcome to the callback.
 */
public final class PublishMessagesTask implements Task2.Executor<PublishResult> {
    public final PublishContext context;
    /**
     * The caller's array itself, not a copy, because the constructor assigns it directly; execute
     * rewrites its elements' IDs and encoded payloads.
     */
    public final Message[] messages;

    public PublishMessagesTask(PublishContext context, Message[] messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public void execute(AblyRestChannels http, Callback<PublishResult> callback) throws AblyException {
        PublishContext context = this.context;
        io.ably.lib.rest.a ably = context.rest;

        Message[] messages = this.messages;

        // Encode and validate each message in the request.
        boolean hasClientSpecifiedIds = false;
        for (Message message : messages) {
            // A sticky OR with no early exit, so every message is still checked and encoded after
            // the first client-supplied ID is found.
            hasClientSpecifiedIds = hasClientSpecifiedIds || message.id != null;
            ably.auth.checkClientId(message, true, false);
            message.encode(context.cipher);
        }

        // If no message has an ID and idempotent publishing is requested,
        // add a common ID for all and distinct serials for them.
        if (!hasClientSpecifiedIds && ably.options.idempotentRestPublishing) {
            String baseId = IdGenerator.getRandomId();
            for (int serial = 0; serial < messages.length; serial++) {
                // With three messages and base ID B, the IDs become B:0, B:1 and B:2, all sharing
                // the base and told apart by serial.
                messages[serial].id = baseId + ':' + serial;
            }
        }

        // Serialize the messages to the appropriate format.
        HttpCore.RequestBody requestBody = ably.options.useBinaryProtocol
            ? MessageSerializer.asMsgpackRequest(messages)
            : MessageSerializer.asJsonRequest(messages);

        // When request IDs are turned off, the extra headers are null rather than an empty array.
        Param[] headers = ably.options.addRequestIds ? Param.array(IdGenerator.generateRandomRequestId()) : null;
        HttpCore.BodyHandler<String> bodyHandler = PublishResult.getBodyHandler();
        PublishResponseHandler responseHandler = new PublishResponseHandler(bodyHandler, 0);
        // Publish the messages
        http.post(
            IntHashUtil.appendPath(new StringBuilder(), context.path, "/messages"),
            RestHeaders.defaultAcceptHeaders(ably.options.useBinaryProtocol),
            headers,
            requestBody,
            responseHandler,
            true,
            callback
        );
    }

}
