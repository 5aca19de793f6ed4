/*
 * Container of Disposables that can all be disposed together. Once the container is disposed, it
 * drops its set and disposes anything added later at once. The volatile disposed flag allows a
 * quick check without the lock, and every change checks it again inside synchronized(this) before
 * touching resources. disposeAll runs outside the lock, tries every item, and only then rethrows
 * the errors it collected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable2 implements Disposable, Registry {
    /**
     * Once true it never goes back to false; it is read without the lock as a fast path.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add when the no-argument constructor is used, and null again after
     * clear or dispose.
     */
    public KeyHashSet<Disposable> resources;

    public CompositeDisposable2() {
    }

    public CompositeDisposable2(Iterable<? extends Disposable> iterable) {
        NullChecks.requireNonNull(iterable, "resources is null");
        this.resources = new KeyHashSet<>();
        for (Disposable disposable : iterable) {
            NullChecks.requireNonNull(disposable, "Disposable item is null");
            this.resources.add(disposable);
        }
    }

    public CompositeDisposable2(Disposable... disposables) {
        NullChecks.requireNonNull(disposables, "resources is null");
        // Sized one above the array length, so an empty array still creates a set.
        this.resources = new KeyHashSet<>(disposables.length + 1);
        for (Disposable disposable : disposables) {
            NullChecks.requireNonNull(disposable, "Disposable item is null");
            this.resources.add(disposable);
        }
    }

    @Override // unnamed.Disposable
    public void dispose() {
        if (this.disposed) {
            return;
        }
        KeyHashSet<Disposable> set;
        synchronized (this) {
            // Second check under the lock, so only one caller takes the set when dispose calls
            // race.
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        // Disposing outside the lock means item callbacks don't run while the monitor is held.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public boolean add(Disposable disposable) {
        NullChecks.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    KeyHashSet<Disposable> set = this.resources;
                    if (set == null) {
                        set = new KeyHashSet<>();
                        this.resources = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item is disposed at once, and false signals that
        // it was not kept.
        disposable.dispose();
        return false;
    }

    public boolean addAll(Disposable... disposables) {
        NullChecks.requireNonNull(disposables, "ds is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    KeyHashSet<Disposable> set = this.resources;
                    if (set == null) {
                        set = new KeyHashSet<>(disposables.length + 1);
                        this.resources = set;
                    }
                    // Nulls are checked inside the loop, so an exception leaves the earlier items
                    // already added.
                    for (Disposable disposable : disposables) {
                        NullChecks.requireNonNull(disposable, "d is null");
                        set.add(disposable);
                    }
                    return true;
                }
            }
        }
        // When the container is already disposed, every item is disposed at once and none are
        // stored.
        for (Disposable disposable2 : disposables) {
            disposable2.dispose();
        }
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Only an item that was actually removed gets disposed; unknown items are left alone.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Removes the item without disposing it; returns false if the container is disposed or the
        // item is absent.
        NullChecks.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            KeyHashSet<Disposable> set = this.resources;
            if (set != null && set.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    public void clear() {
        if (this.disposed) {
            return;
        }
        KeyHashSet<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Unlike dispose, this leaves disposed false, so the container keeps accepting items
            // afterwards.
            set = this.resources;
            this.resources = null;
        }
        disposeAll(set);
    }

    public int size() {
        if (this.disposed) {
            return 0;
        }
        synchronized (this) {
            if (this.disposed) {
                return 0;
            }
            KeyHashSet<Disposable> set = this.resources;
            return set != null ? set.size() : 0;
        }
    }

    public static void disposeAll(KeyHashSet set) {
        if (set == null) {
            return;
        }
        List errors = null;
        // The instanceof check also skips any null entries in keys.
        for (Object obj : set.keys()) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable error) {
                    // Errors that throwIfFatal doesn't rethrow are collected, so the remaining
                    // items still get disposed.
                    FatalErrors.throwIfFatal(error);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(error);
                }
            }
        }
        if (errors != null) {
            // A single error is rethrown through wrapOrThrow; two or more are thrown together in
            // MultipleErrorsException.
            if (errors.size() == 1) {
                throw ErrorWrapping.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new MultipleErrorsException(errors);
        }
    }
}
