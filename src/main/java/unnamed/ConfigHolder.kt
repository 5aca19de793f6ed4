/*
 * Keeps one BonusService configuration lambda, which invoke and appDeclaration both return.
 */
package unnamed

class ConfigHolder(
    val config: BonusService.() -> Unit
) {
    val appDeclaration: BonusService.() -> Unit = invoke()

    operator fun invoke(): BonusService.() -> Unit = config
}
