package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdTaskOwner;
import com.bk.wd.model.WdTaskOwnerExample;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Mapper for WdTaskOwner rows, typed on entity, Example and String.
 */
public interface WdTaskOwnerMapper extends GenericMapper<WdTaskOwner, WdTaskOwnerExample, String> {

    /**
     * Owners of the task that are the user, or a group the user is a member of.
     */
    @Select("select count(*) from wd_task_owner o where o.task_id = #{taskId} and (o.category = '用户' and o.owner = #{userId}"
            + " or o.category = '群组' and exists (select 1 from sys_group_user g where g.group_id = o.owner and g.user_id = #{userId}))")
    int countOwnedByUser(@Param("taskId") String taskId, @Param("userId") String userId);
}
