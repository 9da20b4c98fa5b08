/*
 * Implements the Set.equals contract for any set against any object.
 */
package util.w.d;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SetUtils {
    
    /**
     * True when both are the same object, or object is a Set of equal size all of whose elements
     * set contains; e.g. {a,b} against {b,a} gives true, {a} against {a,b} false on size.
     */
    public static boolean setEquals(Set<?> set, @NullableDecl Object object) {
        boolean result;
        result = true;
        
        if (set != object) {
            boolean isSet = object instanceof Set;
            result = false;
            
            if (isSet) {
                Set other = (Set) object;
                
                try {
                    int size = set.size();
                    int otherSize = other.size();
                    
                    // Equal sizes plus one-way containment suffice because sets hold no
                    // duplicates.
                    if (size == otherSize) {
                        boolean containsAll = set.containsAll(other);
                        
                        if (containsAll) {
                            return true;
                        }
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // A set that rejects null or a foreign element type throws from containsAll;
                    // that counts as unequal.
                    return false;
                }
                
                result = false;
            }
        }
        
        return result;
    }
}
