/*
 * Wraps CompatMenuItem and CompatSubMenu instances in MenuItem and SubMenu wrappers. Each wrapper
 * is cached by its source, so the same source always maps to one wrapper. Any other item passes
 * through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapper {
    /**
     * Created on the first wrap and null until then.
     */
    public SimpleMap<CompatMenuItem, MenuItem> menuItemCache;
    public SimpleMap<CompatSubMenu, SubMenu> subMenuCache;
    public final Context context;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        MenuItem wrapped;
        // Items that aren't CompatMenuItem are returned as they are and never cached.
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        if (this.menuItemCache == null) {
            this.menuItemCache = new SimpleMap<>();
        }
        // A cache hit returns the earlier wrapper, so repeated calls give the same object.
        MenuItem menuItem2 = this.menuItemCache.get(compatItem);
        if (menuItem2 != null) {
            return menuItem2;
        }
        wrapped = new MenuItemWrapper(this.context, compatItem);
        this.menuItemCache.put(compatItem, wrapped);
        return wrapped;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        SubMenu wrapped;
        if (!(subMenu instanceof CompatSubMenu)) {
            return subMenu;
        }
        CompatSubMenu compatSubMenu = (CompatSubMenu) subMenu;
        if (this.subMenuCache == null) {
            this.subMenuCache = new SimpleMap<>();
        }
        // Same lookup-then-create steps as wrapMenuItem, keyed by the source sub menu.
        SubMenu subMenu2 = this.subMenuCache.get(compatSubMenu);
        if (subMenu2 != null) {
            return subMenu2;
        }
        wrapped = new SubMenuWrapper(this.context, compatSubMenu);
        this.subMenuCache.put(compatSubMenu, wrapped);
        return wrapped;
    }
}
