/*
 * Holds an immutable pair of KeyParameters2 keys, one public and one private, with an accessor for
 * each.
 */
package unnamed;

public class KeyPair {
    public final KeyParameters2 publicKey;
    public final KeyParameters2 privateKey;

    public KeyPair(KeyParameters2 publicKey, KeyParameters2 privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    /**
     * Accepts the wider KeyWrapper type but casts both arguments, so a non-null argument that is
     * not a KeyParameters2 throws ClassCastException here.
     */
    public KeyPair(KeyWrapper publicKey, KeyWrapper privateKey) {
        this.publicKey = (KeyParameters2) publicKey;
        this.privateKey = (KeyParameters2) privateKey;
    }

    public KeyParameters2 getPrivate() {
        return privateKey;
    }

    public KeyParameters2 getPublic() {
        return publicKey;
    }
}
