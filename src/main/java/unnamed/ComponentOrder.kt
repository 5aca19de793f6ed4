/*
 * One entry of the constants' welcome_page_widgets_order (the lobby widgets order). The code reads none of its fields, so none are
 * declared; the entry is kept as it came.
 */
package unnamed

class ComponentOrder
