package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps a counter that starts at a random non-negative value.
 */
public final class RandomIdGenerator
{
    /**
     * Random source shared by all instances.
     */
    private static final SecureRandom random = new SecureRandom();

    /**
     * The lock for the SecureRandom generator.
     */
    private static final Lock lock = new ReentrantLock();

    /**
     * Holds the next id.
     */
    private AtomicLong nextId = new AtomicLong();


    public RandomIdGenerator() {
        // Start from a random value.
        this.nextId = new AtomicLong(nextRandomId());
    }


    private long nextRandomId() {
        long id;
        boolean inRange = false;
        // The lock lets one thread at a time draw from the shared SecureRandom.
        lock.lock();
        try {
		    do {
		        // Keep the lower 53 bits, so the value is never negative
		        id = random.nextLong() & 0x1FFFFFFFFFFFFFL;
		
		        // Values above the upper bound are drawn again
		        inRange = (id <= 9007194959773696L);
		    } while (!inRange);
		}
		finally
		{
			lock.unlock();
		}
        return id;
    }
}
