package com.bk.common.entity;

import java.util.List;

/**
 * The generic record operations every service offers on its entity T, Example E and key K.
 */
public interface GenericService<T, E, K> {

    int insertSelective(T record);

    T selectByPrimaryKey(K id);

    List<T> selectByExample(E example);

    int countByExample(E example);

    int updateByPrimaryKeySelective(T record);

    int deleteByPrimaryKey(K id);

    int deleteByExample(E example);
}
