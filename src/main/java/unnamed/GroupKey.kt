/*
 * Wraps a group number as a key whose equality and hash use only that number, while its identity
 * comes from table.anchor.
 */
package unnamed

class GroupKey(val group: Int) : IdentityBase() {
    override fun getIdentity(table: SlotTable): Any? = table.anchor(group)

    override fun equals(other: Any?) = other is GroupKey && other.group == group
    override fun hashCode() = group * 31
}
