package com.bk.sys.service;

import com.bk.common.entity.GenericService;
import com.bk.sys.model.SysGroup;
import com.bk.sys.model.SysGroupExample;
import com.bk.sys.model.SysUser;

import java.util.List;

/**
 * Groups of users, chosen by category within a user's company.
 */
public interface SysGroupService extends GenericService<SysGroup, SysGroupExample, String> {

    /**
     * The groups of the category in the user's company.
     */
    List<SysGroup> selectByCategory(String category, SysUser user);
}
