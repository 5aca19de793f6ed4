/*
 * A blog post shown by the app. The code reads none of its fields, so none are declared.
 */
package unnamed

class BlogPost
