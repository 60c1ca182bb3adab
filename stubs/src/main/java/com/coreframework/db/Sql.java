// Stand-in for the framework's statement: the text of a named statement (or one built from a
// bean), its @placeholders replaced by addVar and its ? marks bound in order by addParamValue.
package com.coreframework.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sql {
    private String text;
    private final List<Object> params = new ArrayList<Object>();
    private final Map<String, String> vars = new LinkedHashMap<String, String>();
    private final BeanStatement bean;

    public Sql(String text) {
        this.text = text;
        this.bean = null;
    }

    Sql(BeanStatement bean) {
        this.bean = bean;
    }

    /**
     * Replaces each whole placeholder, so "@c" leaves "@condition" alone; a value that carries a
     * placeholder set before it (" in ( @p )" given after "@p") gets that one's value too.
     */
    public void addVar(String name, String value) {
        replace(name, value);
        for (Map.Entry<String, String> v : vars.entrySet()) {
            replace(v.getKey(), v.getValue());
        }
        vars.put(name, value);
    }

    private void replace(String name, String value) {
        text = text.replaceAll(Pattern.quote(name) + "(?![A-Za-z0-9_])", Matcher.quoteReplacement(value));
    }

    public void addParamValue(Object value) {
        params.add(value);
    }

    String getText(Connection conn) throws SQLException {
        if (bean != null && text == null) {
            text = bean.build(conn, params);
        }
        return text;
    }

    List<Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return (text == null ? String.valueOf(bean) : text) + " " + params;
    }
}
