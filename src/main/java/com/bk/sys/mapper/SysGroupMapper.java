package com.bk.sys.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.sys.model.SysGroup;
import com.bk.sys.model.SysGroupExample;

/**
 * Mapper for SysGroup rows, typed on entity, Example and String.
 */
public interface SysGroupMapper extends GenericMapper<SysGroup, SysGroupExample, String> {
}
