/*
 * Generates a fresh elliptic-curve key pair over DOMAIN_PARAMS and repackages the private scalar
 * and the public point as plain integers.
 */
package org.jalretro.crypto.impl.ec

import java.math.BigInteger
import unnamed.EcKeyPair
import unnamed.EcKeyPairGenerator
import unnamed.EcPrivateKey
import unnamed.EcPublicKey
import unnamed.KeyGenParams
import unnamed.KeyPairSource
import unnamed.PrivateScalar
import unnamed.PublicPoint

class EllipticCurveKeyPairGenerator : KeyPairSource {

    override fun generate(): EcKeyPair {
        val generator = EcKeyPairGenerator()
        generator.init(KeyGenParams(DOMAIN_PARAMS, null))
        val keyPair = generator.generateKeyPair()

        val d = ((keyPair.private) as EcPrivateKey).d
        val encodedQ = ((keyPair.public) as EcPublicKey).q.getEncoded(false)
        // The uncompressed encoding is one prefix byte followed by X and Y, so a 65-byte encoding
        // becomes 64 bytes read as one positive integer.
        val q = BigInteger(1, encodedQ.copyOfRange(1,encodedQ.size))

        return EcKeyPair(PrivateScalar(d), PublicPoint(q))
    }
}
