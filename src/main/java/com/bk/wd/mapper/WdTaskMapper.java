/*
 * Besides the generic statements, this mapper adds one hand-written join that returns doner rows
 * rather than tasks.
 */
package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdTask;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Mapper for WdTask rows, typed on entity, Example and String.
 */
public interface WdTaskMapper extends GenericMapper<WdTask, WdTaskExample, String> {

    @Select("select d.* from wd_task_doner d join wd_task t on d.task_id = t.id where t.relationid = #{relationId}"
            + " and t.subcategory = #{subcategory} and d.reply = #{reply} order by d.done_date desc")
    List<WdTaskDoner> selectDonerByRelationIdAndReply(@Param("relationId") String relationId, @Param("reply") String reply,
            @Param("subcategory") String subcategory);
}
