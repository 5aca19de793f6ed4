/*
 * Declares a transaction-style span on top of ISpan. Beyond the overridden span operations, it
 * adds richer finishing, a name paired with its TransactionNameSource, access to collected child
 * spans and the latest active one, profile sampling and an event id. Implementations supply all
 * behaviour, and the interface fixes no call order.
 */
package unnamed;

import io.sentry.SpanContext;
import io.sentry.SpanStatus;
import io.sentry.TraceContext;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.TransactionNameSource;

import java.util.List;

public interface SentrySpanWrapper extends ISpan {

  @Override
  void finish();

  @Override
  void finish(SpanStatus status);

  @Override
  void finish(SpanStatus status, SentryDateTime finishDate);

  /**
   * The widest finish overload: besides the status it takes an explicit timestamp, a boolean and a
   * SamplingHint, none of which the ISpan overloads accept.
   */
  void finish(SpanStatus status, SentryDateTime timestamp, boolean proscribeFinished, SamplingHint hint);

  /**
   * Not an ISpan override; unlike the four-argument finish it takes no timestamp, only a status, a
   * boolean and a SamplingHint.
   */
  void forceFinish(SpanStatus status, boolean dropIfNoChildren, SamplingHint samplingHint);

  void scheduleFinish();

  @Override
  void setOperation(String operation);

  @Override
  void setDescription(String description);

  void setName(String name);

  /**
   * Takes the name together with a TransactionNameSource, the same type that
   * getTransactionNameSource is declared to return.
   */
  void setName(String name, TransactionNameSource transactionNameSource);

  TransactionNameSource getTransactionNameSource();

  @Override
  void setTag(String key, String value);

  @Override
  String getTag(String key);

  @Override
  void setData(String key, Object value);

  @Override
  Object getData(String key);

  @Override
  void setThrowable(Throwable throwable);

  @Override
  Throwable getThrowable();

  @Override
  void setStatus(SpanStatus status);

  @Override
  SpanStatus getStatus();

  String getName();

  @Override
  ISpan startChild(String operation);

  @Override
  ISpan startChild(String operation, String description);

  /**
   * A startChild with a start timestamp but no Instrumenter; it is declared here rather than
   * overriding ISpan.
   */
  ISpan startChild(final String operation, final String description, final SentryDateTime timestamp);

  @Override
  ISpan startChild(final String operation, final String description, final SentryDateTime timestamp, final Instrumenter instrumenter);

  @Override
  ISpan startChild(final String operation, final String description, final SentryDateTime timestamp, final Instrumenter instrumenter,
                   final SpanOptions spanOptions);

  @Override
  ISpan startChild(final String operation, final String description, final SpanOptions spanOptions);

  @Override
  ISpan startChild(final SpanContext spanContext, final SpanOptions spanOptions);

  /**
   * Declared to return SpanItem elements, a different type from the ISpan values that startChild
   * returns.
   */
  List<SpanItem> getSpans();

  @Override
  SpanContext getSpanContext();

  ISpan getLatestActiveSpan();

  @Override
  SpanScope makeCurrent();

  @Override
  TracesSamplingDecision getSamplingDecision();

  @Override
  boolean isFinished();

  @Override
  SentryDateTime getStartDate();

  @Override
  SentryDateTime getFinishDate();

  @Override
  boolean updateEndDate(SentryDateTime date);

  @Override
  SentryTraceHeader toSentryTrace();

  @Override
  Boolean isSampled();

  /**
   * Returns a boxed Boolean like isSampled, so the signature allows a null result.
   */
  Boolean isProfileSampled();

  @Override
  TraceContext traceContext();

  @Override
  BaggageHeader toBaggageHeader(List thirdPartyBaggageHeaders);

  @Override
  Contexts getContexts();

  @Override
  void setContext(String key, Object context);

  @Override
  boolean isNoOp();

  SentryId getEventId();

  @Override
  String getOperation();

  @Override
  String getDescription();

  @Override
  void setMeasurement(String name, Number value, MeasurementUnit unit);

  @Override
  void setMeasurement(String name, Number value);
}
