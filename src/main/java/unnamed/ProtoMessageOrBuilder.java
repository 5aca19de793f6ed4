/*
 * A message or builder view that narrows the default instance to MessageLite.
 */
package unnamed;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
