/*
 * Stub servers (stubs/): the rules of one stub endpoint, read from its data file, that answer an
 * operation by the request's own arguments from the in-memory data of all the stubs.
 *
 * A data file is a JSON object: "data" holds named collections (lists of records), and "fields"
 * (GraphQL, keyed "Type.field") or "methods" (gRPC, keyed by full method name) holds one rule an
 * operation. A rule reads or writes one collection:
 *   "from": "c"          read the records of collection c ("from": ".key" reads the list under
 *                        key in the parent object instead);
 *   "update": "c"        merge "set" into the matching records of c ("upsert": true adds a record
 *                        built from "set" when none matches);
 *   "insert": "c"        add a record built from "set" to c ("id": "f" numbers its field f, a dotted
 *                        path, one above the collection's highest; so does an upsert's new record);
 *   "delete": "c"        remove the matching records of c;
 *   "where": {"f": "a"}  keep the records whose field f equals argument a (a dotted path into the
 *                        arguments, through a list to each element's; a list argument matches any of
 *                        its values; a null or absent argument does not filter);
 *   "search": {"a": ["f", "g"]}   keep the records one of whose fields f, g contains the text of
 *                        argument a, ignoring case (a null or absent argument does not filter);
 *   "min"/"max": {"f": "a"}   keep the records whose field f is at least / at most argument a (a
 *                        number, or its text; a null or absent argument does not filter);
 *   "skip"/"take": "a"   page the matches by the arguments a ("after": "a" with "cursor": "f"
 *                        starts after the match whose field f equals argument a);
 *   "near": {"lat": "a", "lng": "b", "at": "f", "as": "g"}   order the matches by their distance
 *                        from the point of arguments a and b to their point f (an object with
 *                        latitude and longitude), nearest first, each with the distance in
 *                        kilometres as field g;
 *   "today": {"g": "l.f"} give each match a field g: the element of its list l whose field f is
 *                        today's weekday (none on a day that no element names);
 *   "order": {"field": "a", "type": "b"}   order the matches by their field that argument a names,
 *                        descending where argument b is "DESC" (records that lack it keep their order);
 *   "one": true          answer the first match (or null) instead of the list;
 *   "per": {"f": "a"}    answer, for each value of the list argument a in its order, the first
 *                        match whose field f equals it, or null;
 *   "value": "f"         answer that match's field f (a dotted path) instead of the whole match;
 *   "each": {"g": "f"}   answer each match as an object whose field g (a dotted path) is the
 *                        match's field f ("" for the whole match);
 *   "keyed": "f"         answer the matches as an object keyed by each match's field f (a
 *                        protobuf map);
 *   "matched": true      answer whether a write matched a record (a Boolean field);
 *   "changes": true      (a subscription) answer only after each write, not at its start;
 *   "set": "a" or {"f": "a"}   the argument object a, or the arguments a for fields f (a dotted
 *                        path; a value that is no string is written as it stands);
 *   "defaults": {"f": v} give fields f the value v where the write left them unset;
 *   "push"/"pull": {"f": "a"}   add the values of argument a to the list field f, or take them out of
 *                        it (a path through a list of objects, "rights.id", gives each one's field);
 *   "fresh": ["f"]       write a new random token to fields f;
 *   "now": ["f"]         write the current time in epoch milliseconds to fields f ("now": {"f": n}
 *                        in units of n milliseconds, 1000 for epoch seconds, to field f, a dotted path);
 *   "stamp": {"f": s}    write the current time plus s seconds, as ISO-8601 text (a protobuf
 *                        Timestamp), to field f;
 *   "add"/"subtract": {"f": "a"}   add argument a's number to field f, or take it from it (a dotted
 *                        path whose object is null or absent is left as it is);
 *   "ean": ["f"]         write a new in-store EAN-13 (prefix 29, its check digit last) to field f;
 *   "steps": [rule, ...] answer the rules in order, each with the arguments and the answers of the
 *                        steps before it ("as": "b" passes a step's answer on as argument b); a
 *                        step answers its "none" when it matches nothing (or its "some" when it
 *                        matches), which ends the steps, else the last step's answer is the answer;
 *   "csv": ["f", ...]    answer the matches as CSV text: a header of the fields f, then a line a match;
 *   "pdf": ["f", ...]    answer the matches as a PDF document, in base64: the same lines as a table (Apache
 *                        PDFBox, in the Liberation Sans font that it bundles);
 *   "into": "g", "count": "f", "hasNext": "h"   answer {"g": the matches, "f": their number,
 *                        "h": whether more follow the page}; each is a dotted path ("g.h" nests);
 *                        "count": true answers their number alone;
 *   "all": {"field": "f", "arg": "a", "in": "c", "by": "b", "group": "g", "except": "e"}   keep the
 *                        records whose field f holds one value of each group of argument a's values
 *                        (a value's group is field g of the record of c whose field b equals it; a
 *                        value that no record holds narrows nothing), leaving out the group of argument
 *                        e's value (a null or absent a does not filter);
 *   "lookup": {"in": "c", "by": "f", "arg": "a", "take": "g", "as": "b", "missing": m}
 *                        first find the record of c whose field f equals argument a, and pass its
 *                        field g on as argument b (a token's device gives its user): no such record
 *                        answers m (or nothing), a record without g matches nothing; in a "steps"
 *                        rule, it runs before the steps, which read b.
 * A record's field f may be a dotted path too, and a "where" value that is no string is matched as
 * it stands; in a nested field's rule, the argument path "^.f"
 * reads field f of the parent object, "^g.a" argument a of the ruled field g above it (and "^g.^.f"
 * field f of that field's parent object), and "$today" is today's weekday (MONDAY to SUNDAY).
 * The collections of all the data files make one data set (collections of one name are joined),
 * and a write notifies the listeners, so that subscriptions answer again.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

final class Store {

    static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    /**
     * The data of all the stubs: one server's write is seen by the others (a device that the gRPC
     * identity service creates is the one that the GraphQL endpoints read).
     */
    static final class Shared {
        final Map<String, Object> data = new LinkedHashMap<>();
        final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    }

    final Map<String, Object> rules;
    private final Map<String, Object> data;
    private final List<Runnable> listeners;

    @SuppressWarnings("unchecked")
    private Store(Map<String, Object> file, String rulesKey, Shared shared) {
        Map<String, Object> r = (Map<String, Object>) file.get(rulesKey);
        Map<String, Object> d = (Map<String, Object>) file.get("data");
        this.rules = r == null ? new LinkedHashMap<>() : r;
        this.data = shared.data;
        this.listeners = shared.listeners;
        if (d != null) {
            synchronized (data) {
                for (Map.Entry<String, Object> e : d.entrySet()) {
                    collection(e.getKey()).addAll((List<Object>) e.getValue());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Store load(String resource, String rulesKey, Shared shared) {
        return new Store((Map<String, Object>) GSON.fromJson(text(resource), Map.class), rulesKey, shared);
    }

    static String text(String resource) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("Missing stub file " + resource);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read stub file " + resource, e);
        }
    }

    @SuppressWarnings("unchecked")
    static Object parse(String json) {
        return GSON.fromJson(json, Object.class);
    }

    void onChange(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Answers one operation by its rule, from the arguments and (for nested fields) the parent object. */
    @SuppressWarnings("unchecked")
    Object answer(Map<String, Object> rule, Map<String, Object> args, Object parent) {
        Map<String, Object> lookup = (Map<String, Object>) rule.get("lookup");
        if (lookup != null) {
            Map<String, Object> record = null;
            Object key = path(args, (String) lookup.get("arg"));
            synchronized (data) {
                for (Object o : collection((String) lookup.get("in"))) {
                    if (key != null && matches(path(o, (String) lookup.get("by")), key)) {
                        record = (Map<String, Object>) o;
                        break;
                    }
                }
            }
            if (record == null) {
                return lookup.get("missing");
            }
            Object value = path(record, (String) lookup.get("take"));
            if (value == null) {
                return shape(new ArrayList<>(), rule);
            }
            args = new LinkedHashMap<>(args);
            args.put((String) lookup.get("as"), value);
        }
        List<Object> steps = (List<Object>) rule.get("steps");
        if (steps != null) {
            Map<String, Object> scope = new LinkedHashMap<>(args);
            Object answer = null;
            for (Object each : steps) {
                Map<String, Object> step = (Map<String, Object>) each;
                answer = answer(step, scope, parent);
                String end = answer == null || Boolean.FALSE.equals(answer)
                        || answer instanceof List && ((List<?>) answer).isEmpty() ? "none" : "some";
                if (step.containsKey(end)) {
                    return step.get(end);
                }
                if (step.get("as") != null) {
                    scope.put((String) step.get("as"), answer);
                }
            }
            return answer;
        }
        Object result;
        boolean changed = false;
        synchronized (data) {
            // A write's arguments read the parent object too ("^.f"), as a read's do.
            args = new LinkedHashMap<>(args);
            args.put("^", parent);
            if (rule.containsKey("from")) {
                Map<String, Object> scope = new LinkedHashMap<>(args);
                scope.put("^", parent);
                scope.put("$today", java.time.LocalDate.now().getDayOfWeek().name());
                result = select(source((String) rule.get("from"), parent), rule, scope);
            } else if (rule.containsKey("update")) {
                List<Object> target = collection((String) rule.get("update"));
                List<Object> matches = matching(target, rule, args);
                if (matches.isEmpty() && Boolean.TRUE.equals(rule.get("upsert"))) {
                    Map<String, Object> record = numbered(target, rule);
                    target.add(record);
                    matches = List.of(record);
                }
                for (Object record : matches) {
                    write((Map<String, Object>) record, rule, args);
                }
                changed = !matches.isEmpty();
                result = Boolean.TRUE.equals(rule.get("matched")) ? changed : shape(matches, rule);
            } else if (rule.containsKey("insert")) {
                List<Object> target = collection((String) rule.get("insert"));
                Map<String, Object> record = numbered(target, rule);
                write(record, rule, args);
                target.add(record);
                changed = true;
                result = shape(List.of(record), rule);
            } else if (rule.containsKey("delete")) {
                List<Object> target = collection((String) rule.get("delete"));
                List<Object> matches = matching(target, rule, args);
                target.removeAll(matches);
                changed = !matches.isEmpty();
                result = Boolean.TRUE.equals(rule.get("matched")) ? changed : shape(matches, rule);
            } else {
                throw new IllegalStateException("Stub rule without from, update, insert or delete: " + rule);
            }
        }
        if (changed) {
            listeners.forEach(Runnable::run);
        }
        return result;
    }

    /** A new record, its field "id" (a dotted path) numbered one above the highest in the collection. */
    private static Map<String, Object> numbered(List<Object> target, Map<String, Object> rule) {
        Map<String, Object> record = new LinkedHashMap<>();
        Object idField = rule.get("id");
        if (idField != null) {
            long max = 0;
            for (Object o : target) {
                Object v = path(o, (String) idField);
                if (v instanceof Number) {
                    max = Math.max(max, ((Number) v).longValue());
                }
            }
            put(record, (String) idField, max + 1);
        }
        return record;
    }

    @SuppressWarnings("unchecked")
    private List<Object> source(String from, Object parent) {
        if (from.startsWith(".")) {
            Object list = parent instanceof Map ? ((Map<String, Object>) parent).get(from.substring(1)) : null;
            return list instanceof List ? (List<Object>) list : new ArrayList<>();
        }
        return collection(from);
    }

    @SuppressWarnings("unchecked")
    private List<Object> collection(String name) {
        return (List<Object>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Object select(List<Object> records, Map<String, Object> rule, Map<String, Object> args) {
        List<Object> matches = matching(records, rule, args);
        Map<String, Object> today = (Map<String, Object>) rule.get("today");
        if (today != null) {
            List<Object> dated = new ArrayList<>();
            for (Object o : matches) {
                Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) o);
                for (Map.Entry<String, Object> e : today.entrySet()) {
                    String list = (String) e.getValue();
                    int dot = list.lastIndexOf('.');
                    record.remove(e.getKey());
                    for (Object entry : values(record, list.substring(0, dot))) {
                        if (matches(path(entry, list.substring(dot + 1)), args.get("$today"))) {
                            record.put(e.getKey(), entry);
                            break;
                        }
                    }
                }
                dated.add(record);
            }
            matches = dated;
        }
        Map<String, Object> per = (Map<String, Object>) rule.get("per");
        if (per != null) {
            Map.Entry<String, Object> by = per.entrySet().iterator().next();
            List<Object> answers = new ArrayList<>();
            for (Object value : (List<Object>) path(args, (String) by.getValue())) {
                Object first = null;
                for (Object match : matches) {
                    if (matches(path(match, by.getKey()), value)) {
                        first = match;
                        break;
                    }
                }
                answers.add(first);
            }
            return answers;
        }
        Map<String, Object> near = (Map<String, Object>) rule.get("near");
        if (near != null) {
            double lat = number(path(args, (String) near.get("lat")));
            double lng = number(path(args, (String) near.get("lng")));
            List<Object> measured = new ArrayList<>();
            for (Object o : matches) {
                Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) o);
                Object at = path(record, (String) near.get("at"));
                record.put((String) near.get("as"), kilometres(lat, lng, number(path(at, "latitude")), number(path(at, "longitude"))));
                measured.add(record);
            }
            measured.sort(java.util.Comparator.comparingDouble(r -> number(((Map<String, Object>) r).get(near.get("as")))));
            matches = measured;
        }
        Map<String, Object> order = (Map<String, Object>) rule.get("order");
        Object field = order == null ? null : path(args, (String) order.get("field"));
        if (field != null) {
            java.util.Comparator<Object> byField = (x, y) -> compare(path(x, field.toString()), path(y, field.toString()));
            matches = new ArrayList<>(matches);
            matches.sort("DESC".equals(path(args, (String) order.get("type"))) ? byField.reversed() : byField);
        }
        int total = matches.size();
        if (Boolean.TRUE.equals(rule.get("count"))) {
            return total;
        }
        Object skip = argument(rule, "skip", args);
        Object take = argument(rule, "take", args);
        Object after = argument(rule, "after", args);
        int from = skip instanceof Number ? Math.min(total, Math.max(0, ((Number) skip).intValue())) : 0;
        if (after != null) {
            for (int i = 0; i < total; i++) {
                if (matches(path(matches.get(i), (String) rule.get("cursor")), after)) {
                    from = i + 1;
                }
            }
        }
        int to = take instanceof Number ? Math.min(total, from + Math.max(0, ((Number) take).intValue())) : total;
        Object shaped = shape(new ArrayList<>(matches.subList(from, to)), rule);
        if (shaped instanceof Map) {
            put((Map<String, Object>) shaped, (String) rule.get("count"), total);
            put((Map<String, Object>) shaped, (String) rule.get("hasNext"), to < total);
        }
        return shaped;
    }

    /** Numbers by their value, other values by their text; a missing value comes first. */
    private static int compare(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        return x instanceof Number && y instanceof Number ? Double.compare(number(x), number(y)) : x.toString().compareTo(y.toString());
    }

    private static double number(Object value) {
        if (value instanceof String) {
            return Double.parseDouble((String) value);
        }
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** The great-circle distance between two points, in kilometres. */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object argument(Map<String, Object> rule, String key, Map<String, Object> args) {
        return rule.get(key) == null ? null : path(args, (String) rule.get(key));
    }

    @SuppressWarnings("unchecked")
    private Object shape(List<Object> records, Map<String, Object> rule) {
        if (rule.get("csv") != null || rule.get("pdf") != null) {
            return document(records, (List<Object>) (rule.get("csv") != null ? rule.get("csv") : rule.get("pdf")), rule.get("csv") != null);
        }
        List<Object> matched = records;
        Map<String, Object> each = (Map<String, Object>) rule.get("each");
        if (each != null) {
            List<Object> mapped = new ArrayList<>();
            for (Object record : records) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : each.entrySet()) {
                    String from = (String) e.getValue();
                    put(out, e.getKey(), from.isEmpty() ? record : path(record, from));
                }
                mapped.add(out);
            }
            records = mapped;
        }
        Object value = Boolean.TRUE.equals(rule.get("one")) ? (records.isEmpty() ? null : records.get(0)) : records;
        if (rule.get("keyed") != null) {
            Map<String, Object> keyed = new LinkedHashMap<>();
            for (int i = 0; i < records.size(); i++) {
                keyed.put(key(path(matched.get(i), (String) rule.get("keyed"))), records.get(i));
            }
            value = keyed;
        }
        if (rule.get("value") != null && value != null) {
            value = path(value, (String) rule.get("value"));
        }
        if (rule.get("into") != null || rule.get("count") != null || rule.get("hasNext") != null) {
            Map<String, Object> wrapper = new LinkedHashMap<>();
            put(wrapper, (String) rule.get("into"), value);
            return wrapper;
        }
        return value;
    }

    /** The records' fields as CSV text, or as the lines of a one-page PDF document in base64. */
    private static String document(List<Object> records, List<Object> fields, boolean csv) {
        List<String> lines = new ArrayList<>();
        List<String> cells = new ArrayList<>();
        fields.forEach(f -> cells.add(f.toString()));
        lines.add(String.join(csv ? "," : "   ", cells));
        for (Object record : records) {
            cells.clear();
            for (Object field : fields) {
                Object value = path(record, (String) field);
                String text = value instanceof Number ? key(value) : String.valueOf(value == null ? "" : value);
                cells.add(csv && text.matches("(?s).*[,\"\n].*") ? '"' + text.replace("\"", "\"\"") + '"' : text);
            }
            lines.add(String.join(csv ? "," : "   ", cells));
        }
        if (csv) {
            return String.join("\n", lines) + "\n";
        }
        try (PDDocument pdf = new PDDocument(); InputStream font = PDDocument.class.getResourceAsStream(
                "/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
            PDPage page = new PDPage(PDRectangle.A4);
            pdf.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(pdf, page)) {
                text.beginText();
                text.setFont(PDType0Font.load(pdf, font), 11);
                text.setLeading(16);
                text.newLineAtOffset(40, page.getMediaBox().getHeight() - 60);
                for (String line : lines) {
                    text.showText(line);
                    text.newLine();
                }
                text.endText();
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            pdf.save(out);
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the PDF", e);
        }
    }

    /** Puts the value at a dotted path of the map, making the maps on the way. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String path, Object value) {
        if (path == null) {
            return;
        }
        Map<String, Object> at = map;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            at = (Map<String, Object>) at.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        }
        at.put(keys[keys.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private List<Object> matching(List<Object> records, Map<String, Object> rule, Map<String, Object> args) {
        Map<String, Object> where = (Map<String, Object>) rule.get("where");
        Map<String, Object> search = (Map<String, Object>) rule.get("search");
        Map<String, Object> all = (Map<String, Object>) rule.get("all");
        Collection<List<Object>> chosen = all == null ? List.of() : chosenGroups(all, args);
        List<Object> result = new ArrayList<>();
        for (Object o : records) {
            Map<String, Object> record = (Map<String, Object>) o;
            boolean keep = true;
            if (where != null) {
                for (Map.Entry<String, Object> e : where.entrySet()) {
                    Object wanted = e.getValue() instanceof String ? wanted(args, (String) e.getValue()) : e.getValue();
                    if (wanted != null && !matches(path(record, e.getKey()), wanted)) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                keep = within(record, (Map<String, Object>) rule.get("min"), args, 1)
                        && within(record, (Map<String, Object>) rule.get("max"), args, -1);
            }
            if (keep && all != null) {
                for (List<Object> values : chosen) {
                    if (!matches(path(record, (String) all.get("field")), values)) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep && search != null) {
                for (Map.Entry<String, Object> e : search.entrySet()) {
                    Object wanted = path(args, e.getKey());
                    if (wanted != null && !contains(record, (List<Object>) e.getValue(), wanted.toString())) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                result.add(record);
            }
        }
        return result;
    }

    /** The chosen values of the rule "all", by their groups, but the excepted value's group. */
    @SuppressWarnings("unchecked")
    private Collection<List<Object>> chosenGroups(Map<String, Object> all, Map<String, Object> args) {
        Object chosen = wanted(args, (String) all.get("arg"));
        Object except = all.get("except") == null ? null : path(args, (String) all.get("except"));
        String exceptGroup = except == null ? null : group(except, all);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Object value : chosen instanceof List ? (List<Object>) chosen : chosen == null ? List.of() : List.of(chosen)) {
            String group = group(value, all);
            if (group != null && !group.equals(exceptGroup)) {
                groups.computeIfAbsent(group, k -> new ArrayList<>()).add(value);
            }
        }
        return groups.values();
    }

    /** The group of a chosen value: field g of its record in the collection, or null where none holds it. */
    private String group(Object value, Map<String, Object> all) {
        for (Object o : collection((String) all.get("in"))) {
            if (matches(path(o, (String) all.get("by")), value)) {
                return String.valueOf(path(o, (String) all.get("group")));
            }
        }
        return null;
    }

    /** Whether each field f of the record lies on the side (1 above, -1 below) of its bound argument. */
    private static boolean within(Map<String, Object> record, Map<String, Object> bounds, Map<String, Object> args, int side) {
        if (bounds != null) {
            for (Map.Entry<String, Object> e : bounds.entrySet()) {
                Object bound = path(args, (String) e.getValue());
                if (bound != null && side * Double.compare(number(path(record, e.getKey())), number(bound)) < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean contains(Object record, List<Object> fields, String text) {
        for (Object field : fields) {
            Object value = path(record, (String) field);
            if (value != null && value.toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(Object value, Object wanted) {
        if (wanted instanceof List) {
            for (Object w : (List<?>) wanted) {
                if (matches(value, w)) {
                    return true;
                }
            }
            return false;
        }
        if (value instanceof List) {
            for (Object v : (List<?>) value) {
                if (matches(v, wanted)) {
                    return true;
                }
            }
            return false;
        }
        return Objects.equals(key(value), key(wanted));
    }

    private static String key(Object value) {
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) ? Long.toString((long) d) : Double.toString(d);
        }
        return value == null ? null : value.toString();
    }

    @SuppressWarnings("unchecked")
    private void write(Map<String, Object> record, Map<String, Object> rule, Map<String, Object> args) {
        Object set = rule.get("set");
        if (set instanceof String) {
            Object value = path(args, (String) set);
            if (value instanceof Map) {
                record.putAll((Map<String, Object>) value);
            }
        } else if (set instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) set).entrySet()) {
                Object value = e.getValue() instanceof String ? path(args, (String) e.getValue()) : e.getValue();
                if (value != null) {
                    put(record, e.getKey(), value);
                }
            }
        }
        Object defaults = rule.get("defaults");
        if (defaults instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) defaults).entrySet()) {
                record.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        Object fresh = rule.get("fresh");
        if (fresh instanceof List) {
            for (Object field : (List<Object>) fresh) {
                record.put((String) field, UUID.randomUUID().toString());
            }
        }
        Object now = rule.get("now");
        if (now instanceof List) {
            for (Object field : (List<Object>) now) {
                record.put((String) field, System.currentTimeMillis());
            }
        } else if (now instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) now).entrySet()) {
                put(record, e.getKey(), System.currentTimeMillis() / (long) number(e.getValue()));
            }
        }
        Object stamp = rule.get("stamp");
        if (stamp instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) stamp).entrySet()) {
                long seconds = (long) number(e.getValue());
                put(record, e.getKey(), java.time.Instant.now().plusSeconds(seconds).toString());
            }
        }
        for (String change : List.of("add", "subtract")) {
            Object fields = rule.get(change);
            if (fields instanceof Map) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) fields).entrySet()) {
                    int dot = e.getKey().lastIndexOf('.');
                    if (dot > 0 && path(record, e.getKey().substring(0, dot)) == null) {
                        continue;
                    }
                    double by = number(e.getValue() instanceof String ? path(args, (String) e.getValue()) : e.getValue());
                    double sum = number(path(record, e.getKey())) + (change.equals("add") ? by : -by);
                    put(record, e.getKey(), sum == Math.rint(sum) ? (Object) (long) sum : sum);
                }
            }
        }
        Object ean = rule.get("ean");
        if (ean instanceof List) {
            for (Object field : (List<Object>) ean) {
                String digits = String.format("29%010d", Math.floorMod(System.nanoTime(), 10_000_000_000L));
                int sum = 0;
                for (int i = 0; i < 12; i++) {
                    sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
                }
                put(record, (String) field, digits + (10 - sum % 10) % 10);
            }
        }
        for (String change : List.of("push", "pull")) {
            Object fields = rule.get(change);
            if (fields instanceof Map) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) fields).entrySet()) {
                    Object old = record.get(e.getKey());
                    List<Object> list = new ArrayList<>();
                    if (old instanceof List) {
                        list.addAll((List<Object>) old);
                    } else if (old != null) {
                        list.add(old);
                    }
                    for (Object value : values(args, (String) e.getValue())) {
                        list.removeIf(v -> matches(v, value));
                        if (change.equals("push")) {
                            list.add(value);
                        }
                    }
                    record.put(e.getKey(), list);
                }
            }
        }
    }

    /** A "where" argument: the value at its path, else each element's where the path meets a list ("input.id"). */
    private static Object wanted(Map<String, Object> args, String path) {
        Object value = path(args, path);
        List<Object> each = value == null ? values(args, path) : null;
        return value != null || each.isEmpty() ? value : each;
    }

    /** The values at a dotted path of the arguments, each element's where the path meets a list. */
    @SuppressWarnings("unchecked")
    private static List<Object> values(Object current, String path) {
        int dot = path.indexOf('.');
        Object next = current instanceof Map ? ((Map<String, Object>) current).get(dot < 0 ? path : path.substring(0, dot)) : null;
        List<Object> result = new ArrayList<>();
        for (Object item : next instanceof List ? (List<Object>) next : Collections.singletonList(next)) {
            if (dot < 0) {
                if (item != null) {
                    result.add(item);
                }
            } else {
                result.addAll(values(item, path.substring(dot + 1)));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object path(Object args, String path) {
        Object current = args;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }
}
