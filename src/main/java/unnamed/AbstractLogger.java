/*
 * Skeleton for Logger implementations in which only the name and the serialization behaviour are
 * concrete. Every logging method and level check is redeclared abstract, so a concrete subclass
 * must supply all fifty log overloads and all ten is-enabled checks itself. Serialization stores
 * the instance's fields. On reading, readResolve swaps the copy for whatever LoggerFactory returns
 * for the same name, so deserialized loggers become the factory's instances rather than standalone
 * copies.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class AbstractLogger implements Logger, Serializable {

    /**
     * Fixed so that serialized forms written before a change to this class still pass the version
     * check on reading.
     */
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * Never assigned in this class, so subclasses are expected to set it; getName returns it as
     * is, and readResolve uses it as the factory lookup key.
     */
    protected String name;

    /**
     * Each level has the same ten overloads: plain message, one-argument and two-argument formats,
     * message with throwable, varargs format, and each of those again with a leading Marker.
     */
    @Override
    public abstract void debug(String msg);

    @Override
    public abstract void debug(String format, Object arg);

    @Override
    public abstract void debug(String format, Object arg1, Object arg2);

    @Override
    public abstract void debug(String msg, Throwable t);

    @Override
    public abstract void debug(String format, Object... arguments);

    @Override
    public abstract void debug(Marker marker, String msg);

    @Override
    public abstract void debug(Marker marker, String format, Object arg);

    @Override
    public abstract void debug(Marker marker, String format, Object arg1, Object arg2);

    @Override
    public abstract void debug(Marker marker, String msg, Throwable t);

    @Override
    public abstract void debug(Marker marker, String format, Object... arguments);

    /**
     * Error mirrors debug overload for overload; the forms that take a Throwable take it as the
     * last argument.
     */
    @Override
    public abstract void error(String msg);

    @Override
    public abstract void error(String format, Object arg);

    @Override
    public abstract void error(String format, Object arg1, Object arg2);

    @Override
    public abstract void error(String msg, Throwable t);

    @Override
    public abstract void error(String format, Object... arguments);

    @Override
    public abstract void error(Marker marker, String msg);

    @Override
    public abstract void error(Marker marker, String format, Object arg);

    @Override
    public abstract void error(Marker marker, String format, Object arg1, Object arg2);

    @Override
    public abstract void error(Marker marker, String msg, Throwable t);

    @Override
    public abstract void error(Marker marker, String format, Object... arguments);

    /**
     * The only concrete Logger method here; it returns the field directly with no default.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public abstract void info(String msg);

    @Override
    public abstract void info(String format, Object arg);

    @Override
    public abstract void info(String format, Object arg1, Object arg2);

    @Override
    public abstract void info(String msg, Throwable t);

    @Override
    public abstract void info(String format, Object... arguments);

    @Override
    public abstract void info(Marker marker, String msg);

    @Override
    public abstract void info(Marker marker, String format, Object arg);

    @Override
    public abstract void info(Marker marker, String format, Object arg1, Object arg2);

    @Override
    public abstract void info(Marker marker, String msg, Throwable t);

    @Override
    public abstract void info(Marker marker, String format, Object... arguments);

    /**
     * Level checks come in pairs, with and without a Marker, for all five levels.
     */
    @Override
    public abstract boolean isDebugEnabled();

    @Override
    public abstract boolean isDebugEnabled(Marker marker);

    @Override
    public abstract boolean isErrorEnabled();

    @Override
    public abstract boolean isErrorEnabled(Marker marker);

    @Override
    public abstract boolean isInfoEnabled();

    @Override
    public abstract boolean isInfoEnabled(Marker marker);

    @Override
    public abstract boolean isTraceEnabled();

    @Override
    public abstract boolean isTraceEnabled(Marker marker);

    @Override
    public abstract boolean isWarnEnabled();

    @Override
    public abstract boolean isWarnEnabled(Marker marker);

    /**
     * Replaces this instance on deserialization with the logger obtained from the LoggerFactory for the same name.
     */
    public Object readResolve() throws ObjectStreamException {
        // Because this method is public it is inherited, so Java serialization also calls it for
        // every subclass instance unless a subclass declares its own readResolve.
        return LoggerFactory.getLogger(getName());
    }

    @Override
    public abstract void trace(String msg);

    @Override
    public abstract void trace(String format, Object arg);

    @Override
    public abstract void trace(String format, Object arg1, Object arg2);

    @Override
    public abstract void trace(String msg, Throwable t);

    @Override
    public abstract void trace(String format, Object... arguments);

    @Override
    public abstract void trace(Marker marker, String msg);

    @Override
    public abstract void trace(Marker marker, String format, Object arg);

    @Override
    public abstract void trace(Marker marker, String format, Object arg1, Object arg2);

    @Override
    public abstract void trace(Marker marker, String msg, Throwable t);

    @Override
    public abstract void trace(Marker marker, String format, Object... arguments);

    @Override
    public abstract void warn(String msg);

    @Override
    public abstract void warn(String format, Object arg);

    @Override
    public abstract void warn(String format, Object arg1, Object arg2);

    @Override
    public abstract void warn(String msg, Throwable t);

    @Override
    public abstract void warn(String format, Object... arguments);

    @Override
    public abstract void warn(Marker marker, String msg);

    @Override
    public abstract void warn(Marker marker, String format, Object arg);

    @Override
    public abstract void warn(Marker marker, String format, Object arg1, Object arg2);

    @Override
    public abstract void warn(Marker marker, String msg, Throwable t);

    /**
     * Last of the warn overloads; a subclass that leaves any of these sixty abstract methods
     * unimplemented cannot be instantiated.
     */
    @Override
    public abstract void warn(Marker marker, String format, Object... arguments);

}
