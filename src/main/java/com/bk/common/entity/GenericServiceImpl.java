/*
 * Implements every GenericService operation by handing it unchanged to the mapper that
 * getGenericMapper returns, so a subclass only has to supply that one mapper. Row counts and
 * results come straight back from the mapper, with nothing checked or cached on the way.
 */
package com.bk.common.entity;

import java.util.List;

/**
 * Runs the generic operations through the mapper that each service supplies.
 */
public abstract class GenericServiceImpl<T, E, K> implements GenericService<T, E, K> {

    /**
     * Called again on every operation; if a subclass returns null, each operation throws
     * NullPointerException.
     */
    protected abstract GenericMapper<T, E, K> getGenericMapper();

    @Override
    public int insertSelective(T record) {
        return getGenericMapper().insertSelective(record);
    }

    @Override
    public T selectByPrimaryKey(K id) {
        return getGenericMapper().selectByPrimaryKey(id);
    }

    @Override
    public List<T> selectByExample(E example) {
        return getGenericMapper().selectByExample(example);
    }

    @Override
    public int countByExample(E example) {
        return getGenericMapper().countByExample(example);
    }

    @Override
    public int updateByPrimaryKeySelective(T record) {
        return getGenericMapper().updateByPrimaryKeySelective(record);
    }

    @Override
    public int deleteByPrimaryKey(K id) {
        return getGenericMapper().deleteByPrimaryKey(id);
    }

    @Override
    public int deleteByExample(E example) {
        return getGenericMapper().deleteByExample(example);
    }
}
