/*
 * A blog post as the constants service lists it. The code reads none of its fields, so none are
 * declared.
 */
package unnamed

class BlogPostDto {
    // withSegment is the caller's flag; with no fields known it changes nothing.
    fun toDomainModel(withSegment: Boolean): BlogPost = BlogPost()
}
