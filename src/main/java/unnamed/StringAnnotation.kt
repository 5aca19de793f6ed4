package unnamed

@JvmInline
internal value class StringAnnotation(val value: String) : AnnotatedText.Annotation
