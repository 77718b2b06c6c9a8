/*
 * Builds the SQL text for the GenericMapper statements at call time. Each builder finds the entity
 * class through ProviderContext from the mapper's GenericMapper type arguments, and derives the
 * table name and the column list from that class. Values appear as #{...} placeholders that
 * MyBatis binds from the same parameter object. The insert and update builders read the record
 * through MetaObject and keep only its non-null properties. The Example builders turn the or-ed
 * criteria into a where clause whose placeholders point back into the example by index.
 */
package com.bk.common.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.builder.annotation.ProviderContext;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;

/**
 * Writes the generic statements of a mapper from its entity type. The table is the entity's name
 * in snake case; the columns are the fields of BaseX where the entity X extends it, else of X; the
 * key column is id. Every value goes in as a parameter.
 */
public class GenericSqlProvider {

    /**
     * The columns and values lists grow together, so the entry at each position of one matches the
     * same position of the other; a record whose fields are all null yields "insert into t ()
     * values ()".
     */
    public static String insertSelective(Object record, ProviderContext context) {
        MetaObject meta = SystemMetaObject.forObject(record);
        List<String> columns = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (String field : fields(context)) {
            // The field name doubles as the property name, so MetaObject must be able to read a
            // property of that exact name on the record.
            if (meta.getValue(field) != null) {
                columns.add(column(field));
                values.add("#{" + field + "}");
            }
        }
        return "insert into " + table(context) + " (" + String.join(", ", columns) + ") values ("
                + String.join(", ", values) + ")";
    }

    public static String selectByPrimaryKey(ProviderContext context) {
        return "select * from " + table(context) + " where id = #{id}";
    }

    /**
     * For a pagination of pageNo 3 and pageSize 10, the placeholders read pageSize 10 and offset
     * (3 - 1) * 10 = 20, giving "limit 10 offset 20"; the order by text is appended as the example
     * holds it.
     */
    public static String selectByExample(GenericExample<?> example, ProviderContext context) {
        String sql = "select * from " + table(context) + where(example);
        if (example.getOrderByClause() != null) {
            sql += " order by " + example.getOrderByClause();
        }
        if (example.getPagination() != null) {
            sql += " limit #{pagination.pageSize} offset #{pagination.offset}";
        }
        return sql;
    }

    public static String countByExample(GenericExample<?> example, ProviderContext context) {
        return "select count(*) from " + table(context) + where(example);
    }

    public static String updateByPrimaryKeySelective(Object record, ProviderContext context) {
        MetaObject meta = SystemMetaObject.forObject(record);
        // Starting the set list with "id = #{id}" lets every later column be prefixed with ", ",
        // and keeps the statement valid when no other field is non-null, since the key is just
        // written back to itself.
        StringBuilder sql = new StringBuilder("update " + table(context) + " set id = #{id}");
        for (String field : fields(context)) {
            // id is skipped here because it already heads the set list.
            if (!"id".equals(field) && meta.getValue(field) != null) {
                sql.append(", ").append(column(field)).append(" = #{").append(field).append("}");
            }
        }
        return sql.append(" where id = #{id}").toString();
    }

    public static String deleteByPrimaryKey(ProviderContext context) {
        return "delete from " + table(context) + " where id = #{id}";
    }

    public static String deleteByExample(GenericExample<?> example, ProviderContext context) {
        return "delete from " + table(context) + where(example);
    }

    /**
     * The or-ed criteria, each an and-ed group of criterions whose values are bound by their path.
     */
    private static String where(GenericExample<?> example) {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < example.getOredCriteria().size(); i++) {
            List<GenericExample.Criterion> criteria = example.getOredCriteria().get(i).getCriteria();
            List<String> conditions = new ArrayList<>();
            for (int j = 0; j < criteria.size(); j++) {
                GenericExample.Criterion criterion = criteria.get(j);
                // The placeholder is a path into the example itself, such as
                // "#{oredCriteria[1].criteria[2].values[0]}" for group 1, criterion 2, so MyBatis
                // reads the value from the parameter by position.
                String value = "#{oredCriteria[" + i + "].criteria[" + j + "].values[";
                // No values writes the condition alone, and one value appends a single
                // placeholder. Two or more values give "values[0] and values[1]", and any value
                // beyond the second is not written.
                switch (criterion.values().size()) {
                case 0:
                    conditions.add(criterion.condition());
                    break;
                case 1:
                    conditions.add(criterion.condition() + " " + value + "0]}");
                    break;
                default:
                    conditions.add(criterion.condition() + " " + value + "0]} and " + value + "1]}");
                }
            }
            // A group with no criteria is dropped. When every group is empty the result is "", so
            // the statement has no where clause: the select matches every row and deleteByExample
            // removes every row.
            if (!conditions.isEmpty()) {
                groups.add("(" + String.join(" and ", conditions) + ")");
            }
        }
        // For example, two groups become " where (category = #{...} and company_id = #{...}) or
        // (...)".
        return groups.isEmpty() ? "" : " where " + String.join(" or ", groups);
    }

    private static Class<?> entity(ProviderContext context) {
        // Only the interfaces the mapper declares directly are searched. A mapper that reaches
        // GenericMapper through another interface is not found here, and the method throws.
        for (Type type : context.getMapperType().getGenericInterfaces()) {
            if (type instanceof ParameterizedType parameterized && parameterized.getRawType() == GenericMapper.class) {
                return (Class<?>) parameterized.getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(context.getMapperType() + " does not extend GenericMapper");
    }

    private static String table(ProviderContext context) {
        // Traced for "SysGroup": the regex gives "_Sys_Group", lowercasing gives "_sys_group", and
        // substring(1) drops the underscore added before the leading capital, leaving "sys_group".
        return column(entity(context).getSimpleName()).substring(1);
    }

    private static List<String> fields(ProviderContext context) {
        Class<?> entity = entity(context);
        Class<?> base = entity.getSuperclass();
        // For entity X whose superclass is named BaseX, the columns come from BaseX's declared
        // fields; otherwise they come from X's own. Fields from any other superclass are never
        // included, and column order follows getDeclaredFields, whose order Java does not specify.
        Class<?> owner = base.getSimpleName().equals("Base" + entity.getSimpleName()) ? base : entity;
        List<String> fields = new ArrayList<>();
        for (Field field : owner.getDeclaredFields()) {
            // Static fields such as a serialVersionUID constant are skipped, so they never become
            // columns.
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field.getName());
            }
        }
        return fields;
    }

    private static String column(String name) {
        // Every capital gets an underscore, so "companyId" becomes "company_id" and "infoScoreA"
        // becomes "info_score_a".
        return name.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}
