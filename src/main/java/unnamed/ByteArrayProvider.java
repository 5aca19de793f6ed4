/*
 * Wraps a text payload as a Callable whose result is picked by an integer kind: some kinds return
 * the payload's byte array, others return that array's length boxed as an Integer. Both fields are
 * set once in the constructor and read on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

// Supplies either the payload bytes or their length, depending on the kind
public final class ByteArrayProvider implements Callable {

	public final int kind;
	public final Payloads.TextPayload payload;

	public ByteArrayProvider(Payloads.TextPayload payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object call() throws Exception {
		// getBytes is called on every call; kinds 0, 2, 4, 6, 7, 9, 11, 13, 16 and 18 return the
		// length, and every other value, including unlisted ones, falls through to the bytes.
		switch(this.kind) {
		case 0:
			return this.payload.getBytes().length;
		case 1:
			return this.payload.getBytes();
		case 2:
			return this.payload.getBytes().length;
		case 3:
			return this.payload.getBytes();
		case 4:
			return this.payload.getBytes().length;
		case 5:
			return this.payload.getBytes();
		case 6:
			return this.payload.getBytes().length;
		case 7:
			return this.payload.getBytes().length;
		case 8:
			return this.payload.getBytes();
		case 9:
			return this.payload.getBytes().length;
		case 10:
			return this.payload.getBytes();
		case 11:
			return this.payload.getBytes().length;
		case 12:
			return this.payload.getBytes();
		case 13:
			return this.payload.getBytes().length;
		case 14:
			return this.payload.getBytes();
		case 15:
			return this.payload.getBytes();
		case 16:
			return this.payload.getBytes().length;
		case 17:
			return this.payload.getBytes();
		case 18:
			return this.payload.getBytes().length;
		default:
			return this.payload.getBytes();
		}
	}
}
