/*
 * One entry of the constants' content_urls_mobile (the mobile content URLs). The code reads none of its fields, so none are
 * declared; the entry is kept as it came.
 */
package unnamed

class ContentUrl2
