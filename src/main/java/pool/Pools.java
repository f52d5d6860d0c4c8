/*
 * Object pools that hand out cached instances and take them back for reuse. SimplePool keeps
 * instances in a linked list with no locking. SynchronizedPool wraps acquire, release and destroy
 * in one shared lock.
 */
package pool;

import java.util.LinkedList;

public final class Pools {

    public interface Pool<T> {
        public T acquire();
        public boolean release(T instance);
        void destroy();
    }

    /**
     * 非线程安全的对象缓存池。
     */
    public static class SimplePool<T> implements Pool<T> {

        public final LinkedList<T> items = new LinkedList<T>();

        /**
         * 取出一个缓存对象，池为空时返回 null。
         */
        @Override
        public T acquire() {
            // poll removes the head of the list, so an empty pool returns null instead of
            // throwing.
            final T result = items.poll();
            return result;
        }

        /**
         * 放回一个对象，对象已在池中时返回 false。
         */
        @Override
        public boolean release(T instance) {
            // Duplicates, judged by equals, are refused after a linear scan, so one object cannot
            // sit in the pool twice; add on a LinkedList always returns true.
            return !contains(instance) ? items.add(instance) : false;
        }

        /**
         * 判断对象是否已在池中。
         */
        public final boolean contains(T instance) {
            final boolean results = items.contains(instance);
            return results;
        }

        /**
         * 清空缓存池。
         */
        @Override
        public void destroy() {
            items.clear();
        }

    }

    /**
     * 同步对象缓存池，所有操作都持有同一把锁。
     */
    public static class SynchronizedPool<T> extends SimplePool<T> {

        public final Object lock = new Object();

        @Override
        public T acquire() {
            // The lock is held across the super call, so release's contains check and its add
            // happen as one step.
            synchronized (lock) {
                final T result = super.acquire();
                return result;
            }
        }

        @Override
        public boolean release(T instance) {
            synchronized (lock) {
                final boolean result = super.release(instance);
                return result;
            }
        }

        @Override
        public void destroy() {
            synchronized (lock) {
                super.destroy();
            }
        }

    }

}
