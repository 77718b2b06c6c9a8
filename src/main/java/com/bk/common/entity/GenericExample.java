package com.bk.common.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Example machinery of every entity: or-ed criteria, an order by clause and a page. Each
 * Example only adds its Criteria methods.
 */
public abstract class GenericExample<C extends GenericExample.GenericCriteria<C>> {

    private final List<C> oredCriteria = new ArrayList<>();

    private String orderByClause;

    private Pagination<?> pagination;

    protected abstract C newCriteria();

    public C createCriteria() {
        C criteria = newCriteria();
        if (oredCriteria.isEmpty()) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public Pagination<?> getPagination() {
        return pagination;
    }

    public void setPagination(Pagination<?> pagination) {
        this.pagination = pagination;
    }

    /**
     * Criterions joined by and; each is a condition such as "mobile =" and its values.
     */
    public abstract static class GenericCriteria<C extends GenericCriteria<C>> {

        private final List<Criterion> criteria = new ArrayList<>();

        public List<Criterion> getCriteria() {
            return criteria;
        }

        @SuppressWarnings("unchecked")
        protected C addCriterion(String condition, Object... values) {
            criteria.add(new Criterion(condition, Arrays.asList(values)));
            return (C) this;
        }
    }

    /**
     * No value, one value, or two values for between.
     */
    public record Criterion(String condition, List<Object> values) {
    }
}
