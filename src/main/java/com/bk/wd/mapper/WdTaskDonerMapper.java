package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskDonerExample;

/**
 * Mapper for WdTaskDoner rows, typed on entity, Example and String.
 */
public interface WdTaskDonerMapper extends GenericMapper<WdTaskDoner, WdTaskDonerExample, String> {
}
