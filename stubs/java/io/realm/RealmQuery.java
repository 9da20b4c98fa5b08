// Stand-in for Realm's io.realm.RealmQuery (see Realm.java): filters the stored objects of a class
// (or of a RealmList/RealmResults) by their fields. Conditions are joined by AND; or() starts a new
// AND group (AND binds tighter, as in Realm); not() negates the next condition. sort and distinct
// apply in the order called. Strings compare case-sensitively; like() takes * and ? wildcards.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    final RealmStore store;
    private final Supplier<List<Object>> source;
    final Function<Object, E> wrap;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<UnaryOperator<List<Object>>> steps = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(RealmStore store, Supplier<List<Object>> source, Function<Object, E> wrap) {
        this.store = store;
        this.source = source;
        this.wrap = wrap;
        groups.add(new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static <E> RealmQuery<E> of(RealmStore store, RealmStore.Table table) {
        return new RealmQuery<>(store, () -> new ArrayList<>(table.rows), row -> (E) row);
    }

    private RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(store, source, wrap);
        q.groups.clear();
        for (List<Predicate<Object>> g : groups) q.groups.add(new ArrayList<>(g));
        q.steps.addAll(steps);
        q.negateNext = negateNext;
        return q;
    }

    // ---- value helpers ----

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number x && b instanceof Number y) {
            boolean decimal = x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float;
            return decimal ? Double.compare(x.doubleValue(), y.doubleValue()) : Long.compare(x.longValue(), y.longValue());
        }
        if (a instanceof Comparable c && a.getClass() == b.getClass()) return c.compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        Predicate<Object> p = row -> valueTest.test(RealmStore.value(row, fieldName));
        if (negateNext) {
            p = p.negate();
            negateNext = false;
        }
        groups.get(groups.size() - 1).add(p);
        return this;
    }

    private static String text(Object value) {
        return value instanceof String s ? s : null;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        List<Object> list = values == null ? List.of() : Arrays.asList(values);
        return add(fieldName, v -> list.stream().anyMatch(x -> same(v, x)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, v -> text(v) != null && value != null && text(v).startsWith(value));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return add(fieldName, v -> text(v) != null && value != null && text(v).endsWith(value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> text(v) != null && value != null && text(v).contains(value));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(fieldName, v -> text(v) != null && pattern.matcher(text(v)).matches());
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    /**
     * Only strings and lists count here, so a byte[] field never matches, unlike Realm, which also
     * accepts binary fields that are not empty.
     */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> v instanceof String s ? !s.isEmpty() : v instanceof List<?> l && !l.isEmpty());
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- ordering ----

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<String> names = new ArrayList<>();
        names.add(firstFieldName);
        names.addAll(Arrays.asList(remainingFieldNames));
        steps.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            List<Object> out = new ArrayList<>();
            for (Object row : rows) {
                List<Object> key = new ArrayList<>();
                for (String name : names) {
                    Object v = RealmStore.value(row, name);
                    key.add(v instanceof Number n ? (Object) n.doubleValue() : v);
                }
                if (seen.add(key)) out.add(row);
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String name = fieldNames[i];
            Comparator<Object> c = (a, b) -> compare(RealmStore.value(a, name), RealmStore.value(b, name));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? c.reversed() : c);
        }
        Comparator<Object> byFields = order;
        steps.add(rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            sorted.sort(byFields);
            return sorted;
        });
        return this;
    }

    // ---- results ----

    List<Object> evaluate() {
        store.checkOpen();
        List<Object> out = new ArrayList<>();
        for (Object row : source.get()) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(p -> p.test(row))) {
                    out.add(row);
                    break;
                }
            }
        }
        for (UnaryOperator<List<Object>> step : steps) out = step.apply(out);
        return out;
    }

    /**
     * Values that are not numbers, null included, are skipped. So a text field sums to 0 here,
     * instead of the IllegalArgumentException Realm throws for a non-numeric field. With no Double
     * or Float values found, the result is a Long, so an empty or all-null double field gives 0L,
     * where Realm gives a Double.
     */
    static Number sum(List<Object> rows, String fieldName) {
        long whole = 0;
        double decimal = 0;
        boolean isDecimal = false;
        for (Object row : rows) {
            Object v = RealmStore.value(row, fieldName);
            if (v instanceof Double || v instanceof Float) {
                isDecimal = true;
                decimal += ((Number) v).doubleValue();
            } else if (v instanceof Number n) {
                whole += n.longValue();
            }
        }
        return isDecimal ? (Number) (decimal + whole) : (Number) whole;
    }

    public Number sum(String fieldName) {
        return sum(evaluate(), fieldName);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    public E findFirst() {
        List<Object> rows = evaluate();
        return rows.isEmpty() ? null : wrap.apply(rows.get(0));
    }
}
