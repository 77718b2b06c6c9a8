package com.bk.common.entity;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * The generic statements of every mapper, written once by GenericSqlProvider from the mapper's
 * entity type T, its Example type E and its key type K.
 */
public interface GenericMapper<T, E, K> {

    @InsertProvider(type = GenericSqlProvider.class, method = "insertSelective")
    int insertSelective(T record);

    @SelectProvider(type = GenericSqlProvider.class, method = "selectByPrimaryKey")
    T selectByPrimaryKey(K id);

    @SelectProvider(type = GenericSqlProvider.class, method = "selectByExample")
    List<T> selectByExample(E example);

    @SelectProvider(type = GenericSqlProvider.class, method = "countByExample")
    int countByExample(E example);

    @UpdateProvider(type = GenericSqlProvider.class, method = "updateByPrimaryKeySelective")
    int updateByPrimaryKeySelective(T record);

    @DeleteProvider(type = GenericSqlProvider.class, method = "deleteByPrimaryKey")
    int deleteByPrimaryKey(K id);

    @DeleteProvider(type = GenericSqlProvider.class, method = "deleteByExample")
    int deleteByExample(E example);
}
