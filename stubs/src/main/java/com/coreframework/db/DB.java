// Stand-in for the framework's data access: one JDBC data source per DatabaseEnum constant, as
// db.properties gives it (<name>.url, optional <name>.user and <name>.password), named statements
// read from sql/<EnumSimpleName>.xml, and SELECT/INSERT/UPDATE built from beans.
package com.coreframework.db;

import com.common.json.JSONArray;
import com.common.json.JSONObject;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DB {
    private static DB instance;

    private final Properties config = new Properties();
    private final Map<String, Deque<Connection>> idle = new HashMap<String, Deque<Connection>>();
    private final Map<String, Map<String, String>> statements = new HashMap<String, Map<String, String>>();

    private DB() {
        try (InputStream in = DB.class.getClassLoader().getResourceAsStream("db.properties")) {
            if (in == null) {
                throw new IllegalStateException("db.properties is not on the classpath");
            }
            config.load(in);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized DB me() {
        if (instance == null) {
            instance = new DB();
        }
        return instance;
    }

    // ---- statements

    public Sql createSql(SqlNameEnum name) {
        String file = name.getClass().getSimpleName();
        Map<String, String> texts;
        synchronized (statements) {
            texts = statements.get(file);
            if (texts == null) {
                texts = load("sql/" + file + ".xml");
                statements.put(file, texts);
            }
        }
        String text = texts.get(((Enum<?>) name).name());
        if (text == null) {
            throw new IllegalArgumentException("no statement " + ((Enum<?>) name).name() + " in sql/" + file + ".xml");
        }
        return new Sql(text);
    }

    private static Map<String, String> load(String resource) {
        Map<String, String> texts = new HashMap<String, String>();
        try (InputStream in = DB.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalArgumentException("no " + resource + " on the classpath");
            }
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("sql");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                texts.put(e.getAttribute("name"), e.getTextContent().trim());
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + resource, e);
        }
        return texts;
    }

    public Sql createSelect(Object bean, Enum<?> table, String schema) {
        return new Sql(new BeanStatement(BeanStatement.Kind.SELECT, bean, table, schema, null));
    }

    public Sql createInsertSql(Object bean, Enum<?> table, String schema) {
        return new Sql(new BeanStatement(BeanStatement.Kind.INSERT, bean, table, schema, null));
    }

    public Sql createUpdateSql(Object bean, String schema, Enum<?> table, String where) {
        return new Sql(new BeanStatement(BeanStatement.Kind.UPDATE, bean, table, schema, where));
    }

    public Sql createUpdateSql(Object bean, Enum<?> table, String where) {
        return createUpdateSql(bean, null, table, where);
    }

    // ---- connections

    public JdbcConnection getConnection(DatabaseEnum db) throws SQLException {
        return new JdbcConnection(db, borrow(db));
    }

    private Connection borrow(DatabaseEnum db) throws SQLException {
        synchronized (idle) {
            Deque<Connection> q = idle.get(db.name());
            while (q != null && !q.isEmpty()) {
                Connection c = q.pop();
                if (!c.isClosed()) {
                    return c;
                }
            }
        }
        String url = config.getProperty(db.name() + ".url");
        if (url == null) {
            throw new SQLException("db.properties has no " + db.name() + ".url");
        }
        return DriverManager.getConnection(url, config.getProperty(db.name() + ".user", ""),
                config.getProperty(db.name() + ".password", ""));
    }

    void release(DatabaseEnum db, Connection c) {
        synchronized (idle) {
            idle.computeIfAbsent(db.name(), k -> new ArrayDeque<Connection>()).push(c);
        }
    }

    private PreparedStatement prepare(Connection c, Sql sql, String suffix, Object... more) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql.getText(c) + suffix);
        int i = 1;
        for (Object v : sql.getParams()) {
            ps.setObject(i++, v);
        }
        for (Object v : more) {
            ps.setObject(i++, v);
        }
        return ps;
    }

    private interface Work<T> {
        T run(Connection c) throws SQLException;
    }

    private <T> T with(DatabaseEnum db, Work<T> work) throws SQLException {
        Connection c = borrow(db);
        try {
            T t = work.run(c);
            release(db, c);
            return t;
        } catch (SQLException | RuntimeException e) {
            c.close();
            throw e;
        }
    }

    /** Rows past offset, at most size of them; an ORDER BY is needed, so one is added if missing. */
    private static String page(Sql sql, Connection c) throws SQLException {
        String text = sql.getText(c);
        int depth = 0;
        String upper = text.toUpperCase();
        for (int i = 0; i < upper.length(); i++) {
            char ch = upper.charAt(i);
            if (ch == '(') depth++;
            else if (ch == ')') depth--;
            else if (depth == 0 && upper.startsWith("ORDER", i) && upper.substring(i + 5).trim().startsWith("BY")) {
                return " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY";
            }
        }
        return " ORDER BY (SELECT NULL) OFFSET ? ROWS FETCH NEXT ? ROWS ONLY";
    }

    // ---- queries

    public JSONObject queryForJson(DatabaseEnum db, Sql sql) throws SQLException {
        return with(db, c -> json(prepare(c, sql, "")));
    }

    public JSONObject queryForJson(DatabaseEnum db, Sql sql, int start, int pageSize) throws SQLException {
        return with(db, c -> json(prepare(c, sql, page(sql, c), start, pageSize)));
    }

    private static JSONObject json(PreparedStatement ps) throws SQLException {
        JSONArray rows = new JSONArray();
        try (ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                JSONObject row = new JSONObject();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i), rs.getObject(i));
                }
                rows.put(row);
            }
        } finally {
            ps.close();
        }
        return new JSONObject().put("result", rows);
    }

    public <T> T queryForBean(DatabaseEnum db, Sql sql, Class<T> type) throws SQLException {
        List<T> list = with(db, c -> beans(prepare(c, sql, ""), type));
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> queryForBeanList(DatabaseEnum db, Sql sql, Class<T> type) throws SQLException {
        return with(db, c -> beans(prepare(c, sql, ""), type));
    }

    public <T> List<T> queryForBeanList(DatabaseEnum db, Sql sql, Class<T> type, int start, int pageSize) throws SQLException {
        return with(db, c -> beans(prepare(c, sql, page(sql, c), start, pageSize), type));
    }

    /** Each column goes to the bean property of the same name, whatever its case. */
    private static <T> List<T> beans(PreparedStatement ps, Class<T> type) throws SQLException {
        List<T> list = new ArrayList<T>();
        try (ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            Map<String, Method> setters = new HashMap<String, Method>();
            for (PropertyDescriptor pd : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                if (pd.getWriteMethod() != null) {
                    setters.put(pd.getName().toLowerCase(), pd.getWriteMethod());
                }
            }
            while (rs.next()) {
                T bean = type.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Method m = setters.get(md.getColumnLabel(i).toLowerCase());
                    Object v = rs.getObject(i);
                    if (m != null && v != null) {
                        m.invoke(bean, convert(v, m.getParameterTypes()[0]));
                    }
                }
                list.add(bean);
            }
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new SQLException("cannot map a row to " + type.getName(), e);
        } finally {
            ps.close();
        }
        return list;
    }

    private static Object convert(Object v, Class<?> to) {
        if (to.isInstance(v)) return v;
        if (to == String.class) return v.toString();
        if (v instanceof java.util.Date && to == Timestamp.class) return new Timestamp(((java.util.Date) v).getTime());
        if (to == java.util.Date.class && v instanceof java.time.temporal.Temporal) return Timestamp.valueOf(v.toString().replace('T', ' '));
        Number n = v instanceof Number ? (Number) v : v instanceof Boolean ? (Number) (((Boolean) v) ? 1 : 0) : new BigDecimal(v.toString().trim());
        if (to == Integer.class || to == int.class) return n.intValue();
        if (to == Long.class || to == long.class) return n.longValue();
        if (to == Double.class || to == double.class) return n.doubleValue();
        if (to == Float.class || to == float.class) return n.floatValue();
        if (to == Short.class || to == short.class) return n.shortValue();
        if (to == BigDecimal.class) return new BigDecimal(n.toString());
        if (to == Boolean.class || to == boolean.class) return n.intValue() != 0;
        return v;
    }

    public int queryForInteger(DatabaseEnum db, Sql sql) throws SQLException {
        return with(db, c -> {
            try (PreparedStatement ps = prepare(c, sql, ""); ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getInt(1) : 0;
            }
        });
    }

    // ---- writes

    public int insert(DatabaseEnum db, Sql sql) throws SQLException {
        return update(db, sql);
    }

    public int update(DatabaseEnum db, Sql sql) throws SQLException {
        return with(db, c -> execute(c, sql));
    }

    public int insert(JdbcConnection conn, Sql sql) throws SQLException {
        return execute(conn.getConnection(), sql);
    }

    public int update(JdbcConnection conn, Sql sql) throws SQLException {
        return execute(conn.getConnection(), sql);
    }

    private int execute(Connection c, Sql sql) throws SQLException {
        try (PreparedStatement ps = prepare(c, sql, "")) {
            return ps.executeUpdate();
        }
    }
}
