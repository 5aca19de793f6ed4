/*
 * Feeds each raw incoming packet into the manager's decoder, accepting text or binary frames.
 */
package unnamed;

public final class PacketListener implements Emitter.Listener {
    public final Manager socket;

    public PacketListener(Manager manager) {
        this.socket = manager;
    }

    @Override
    public void call(Object... args) {
        Parser.Decoder add = this.socket.decoder;
        // Only the first argument is read. An empty args array throws, and types other than String
        // or byte[] are silently ignored.
        Object obj = args[0];
        try {
            if (obj instanceof String) {
                add.add((String) obj);
            } else if (obj instanceof byte[]) {
                add.add((byte[]) obj);
            }
        } catch (DecodingException e) {
            // A malformed packet is logged at fine level and dropped rather than propagated.
            Manager.logger.fine("error while decoding the packet: " + e.getMessage());
        }
    }
}
