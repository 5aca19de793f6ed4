/*
 * One entry of the constants' navigation_routes (the navigation routes). The code reads none of its fields, so none are
 * declared; the entry is kept as it came.
 */
package unnamed

class NavigationRouteDto
