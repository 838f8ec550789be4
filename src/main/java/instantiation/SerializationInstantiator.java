/*
 * Creates instances of a class by reflectively calling ObjectInputStream's non-public newObject
 * method, and also serves as a predicate that checks whether a value is an instance of that class.
 * The reflected method and the stream it is invoked on are static and shared by every instance.
 * The first instance built with a mode other than 1 looks them up, and newInstance depends on that
 * having happened. Any failure on either path is rethrown as an ObjenesisException.
 */
package instantiation;

import org.objenesis.ObjenesisException;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.objenesis.instantiator.ObjectInstantiator;

public final class SerializationInstantiator<T> implements ObjectInstantiator<T>, Predicate<T> {
    /**
     * Looked up once and then reused; it stays null while only mode-1 instances exist.
     */
    public static Method newObjectMethod;
    public static BypassObjectInputStream bypassStream;
    public final Class type;

    @Override
    public boolean test(T o) {
        return this.type.isInstance(o);
    }

    /** Mode 1 only serves as a type predicate; any other mode prepares the reflective instantiation. */
    public SerializationInstantiator(Class type, int mode) {
        switch (mode) {
            case 1:
                this.type = type;
                return;
            default:
                this.type = type;
                if (newObjectMethod == null) {
                    try {
                        newObjectMethod = ObjectInputStream.class.getDeclaredMethod("newObject", Class.class, Class.class);
                        SerializationInstantiator.newObjectMethod.setAccessible(true);
                        bypassStream = new BypassObjectInputStream();
                    } catch (RuntimeException e) {
                        throw new ObjenesisException((Throwable) e);
                    } catch (NoSuchMethodException e) {
                        throw new ObjenesisException((Throwable) e);
                    } catch (IOException e) {
                        throw new ObjenesisException((Throwable) e);
                    }
                }
                return;
        }
    }

    @Override
    public T newInstance() {
        try {
            // Passes the target type and Object.class as the two class arguments, and cast checks
            // the result against type. If setup has not run, the null method causes a
            // NullPointerException, which surfaces as an ObjenesisException.
            return (T)(this.type.cast(newObjectMethod.invoke(bypassStream, this.type, Object.class)));
        } catch (RuntimeException ex) {
            throw new ObjenesisException((Throwable) ex);
        } catch (IllegalAccessException ex) {
            throw new ObjenesisException((Throwable) ex);
        } catch (InvocationTargetException ex) {
            throw new ObjenesisException((Throwable) ex);
        }
    }
}
